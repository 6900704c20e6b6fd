/*
 * Inflates a coordinator layout and binds its two required child views into public fields. inflate
 * builds the view tree, then bind looks up each child and builds the holder; the root layout is
 * stored twice, privately and as container, and getRoot returns it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class LayoutBinder implements BindingRoot {
   private final CoordinatorLayout layout;
   public final URLGetConnection connection;
   public final CoordinatorLayout container;
   public final ArrayView array;

   private LayoutBinder(CoordinatorLayout layout, URLGetConnection connection, CoordinatorLayout container, ArrayView array) {
      this.layout = layout;
      this.connection = connection;
      this.container = container;
      this.array = array;
   }

   @Override
   public final View getRoot() {
      return getLayout();
   }

   public final CoordinatorLayout getLayout() {
      return this.layout;
   }

   public static LayoutBinder inflate(LayoutInflater inflater, ViewGroup parent) {
      // Passing false leaves the inflated view unattached, so the caller adds it; parent only
      // supplies layout parameters.
      return bind(inflater.inflate(R.layout.layout_binder, parent, false));
   }

   // Looks up the required child views; throws if one of them is missing from the layout.
   private static LayoutBinder bind(View view) {
      // Holds the ID of the lookup that failed, so the exception names that view.
      int id = 2131427457;
      URLGetConnection connection = (URLGetConnection)ViewFinder.findChildViewById(view, 2131427457);
      if (connection != null) {
         // Assumes the inflated root itself is a CoordinatorLayout.
         CoordinatorLayout layout = (CoordinatorLayout)view;
         ArrayView array = (ArrayView)ViewFinder.findChildViewById(view, R.id.array_0083);
         if (array != null) {
            return new LayoutBinder(layout, connection, layout, array);
         }

         // Reached only when the first child was found but the second was not.
         id = R.id.array_0083;
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
