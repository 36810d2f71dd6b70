/*
 * Groups three component instances into one fixed collection returned by c(), and reports constant
 * identifier and version strings.
 */
package com.crashlytics.android;

import a.a.a.a.o;
import a.a.a.a.p;

import com.crashlytics.android.a.b;
import com.crashlytics.android.b.e;
import com.crashlytics.android.c.bh;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class a_2 extends o implements p {
  private Collection<o> f;

  private a_2(b answers, e beta, bh core) {
    // Wrapping as unmodifiable means callers of c() cannot add or remove components; the order
    // stays answers, beta, core.
    this.f = Collections.unmodifiableCollection(Arrays.asList(new o[] { answers, beta, core }));
  }

  public a_2() {
    // The public constructor creates a fresh instance of each component.
    this(new b(), new e(), new bh());
  }

  @Override
  public final String a() {
    return "2.8.0.20";
  }
  
  @Override
  protected final Object d() {
  	return null;
  }

  @Override
  public final String b() {
    return "com.crashlytics.sdk.android:crashlytics";
  }

  @Override
  public final Collection<o> c() {
    return this.f;
  }
}
