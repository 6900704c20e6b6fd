package app;

import android.view.MenuItem;

public interface MenuActionListener {
   /**
    * Each callback receives the owning menu together with the item acted on.
    */
   void onItemPrimary(MenuOwner owner, MenuItem item);

   void onItemSecondary(MenuOwner owner, MenuItem item);
}
