/*
 * Deprecated callback interface with two parameterless notification methods.
 */
package o;

@Deprecated
public interface MenuItemSelectedListener {
  void onFirst();
  
  void onSecond();
}
