/*
 * Installs the given Factory2 on a LayoutInflater through setFactory2.
 */
package o;

import android.view.LayoutInflater;

public final class LiveConfiguration {
  public static void applyFactory(LayoutInflater layoutInflater,
      LayoutInflater.Factory2 factory2) {
    layoutInflater.setFactory2(factory2);
  }
}
