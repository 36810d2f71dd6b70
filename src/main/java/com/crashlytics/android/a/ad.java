/*
 * Renders a subclass-supplied type name plus two attribute holders, the second inherited, as one
 * brace-delimited text summary.
 */
package com.crashlytics.android.a;

public abstract class ad extends d {
    private final c a = new c();
    
    abstract String a();
    
    @Override
    public String toString() {
        // Each part comes from a() or from the holders' own toString; nothing is quoted or escaped
        // except the type name.
        return new StringBuilder().append("{type:\"").append(a()).append("\", predefinedAttributes:").append(this.a).append(", customAttributes:").append(this.c).append("}").toString();
    }
}
