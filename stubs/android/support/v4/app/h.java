package android.support.v4.app;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.app.o;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's fragment, handed on to the framework's android.app.Fragment.
 */
public class h extends Fragment {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    c(savedInstanceState);
  }

  /** Create. */
  public void c(Bundle savedInstanceState) {
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return a(inflater, container);
  }

  /** Makes the fragment's view. */
  public View a(LayoutInflater inflater, ViewGroup container) {
    return null;
  }

  @Override
  public final void onResume() {
    super.onResume();
    B();
  }

  /** Resume. */
  public void B() {
  }

  @Override
  public final void onPause() {
    super.onPause();
    C();
  }

  /** Pause. */
  public void C() {
  }

  /** The arguments. */
  public final Bundle e() {
    return getArguments();
  }

  /** Sets the arguments. */
  public final void a(Bundle arguments) {
    setArguments(arguments);
  }

  /** The hosting activity. */
  public final o h() {
    return (o) getActivity();
  }
}
