/*
 * Supplies the action view for a menu item and forwards visibility changes to at most one
 * registered listener; subclasses must implement createActionView and may override the flag
 * defaults.
 */
package app;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public abstract class ActionViewHolder {
   private final Context context;
   private ActionViewHolder.DismissListener dismissListener;
   private ActionViewHolder.VisibilityListener visibilityListener;

   public ActionViewHolder(Context context) {
      this.context = context;
   }

   public abstract View createActionView();

   /**
    * Ignores the item and returns a fresh view from createActionView on every call.
    */
   public View getActionViewForItem(MenuItem item) {
      return this.createActionView();
   }

   /**
    * Defaults: enabled is true, while expandable, overflow and selectable are all false.
    */
   public boolean isEnabledByDefault() {
      return true;
   }

   public boolean isExpandable() {
      return false;
   }

   public boolean isOverflowEnabled() {
      return false;
   }

   public boolean isSelectable() {
      return false;
   }

   public void notifyVisibility(boolean visible) {
      // Copies the field into a local so the null check and the call use the same listener; with
      // none set, nothing happens.
      ActionViewHolder.VisibilityListener listener = this.visibilityListener;
      if (listener != null) {
         listener.setVisible(visible);
      }

   }

   public void onPrepareSubMenu(SubMenu menu) {
   }

   /**
    * Drops both listeners, so later notifyVisibility calls do nothing until a new listener is set.
    */
   public void reset() {
      this.visibilityListener = null;
      this.dismissListener = null;
   }

   public void setDismissListener(ActionViewHolder.DismissListener listener) {
      this.dismissListener = listener;
   }

   public void setVisibilityListener(ActionViewHolder.VisibilityListener listener) {
      this.visibilityListener = listener;
   }

   public interface DismissListener {
      void onDismiss();
   }

   public interface VisibilityListener {
      void setVisible(boolean visible);
   }
}
