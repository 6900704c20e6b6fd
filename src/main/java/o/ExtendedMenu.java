package o;

import android.view.Menu;

/**
 * Declares no members of its own; everything comes from Menu.
 */
public interface ExtendedMenu extends Menu {
}
