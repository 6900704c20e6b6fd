/*
 * Callback interface receiving a menu builder and one of its items through two separate item
 * handlers.
 */
package app;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuActionListener {
   void onItemPrimary(MenuBuilder owner, MenuItem item);

   void onItemSecondary(MenuBuilder owner, MenuItem item);
}
