/*
 * Declares settings, product, location-list and session calls, each taking a Completion for its
 * result and returning an Object. Helper calls the Activity variant with 1 as its int argument.
 */
package o;

import android.app.Activity;

import com.dormevan.monopoly.product.SubscriptionProduct;

import java.util.List;

public interface LocationSettingsPolicy {
  Object checkSettings(Activity activity, String str, int i, Completion<? super Boolean> completion);

  Object checkSettings(String str, Completion<? super ResultPair<ProductDetails, SubscriptionProduct>> completion);

  Object checkSettings(Completion<? super Boolean> completion);

  Object listLocations(Completion<? super List<String>> completion);

  Object updateSession(String str, Completion<? super SessionInfo> completion);

  public final class Helper {
    /**
     * Supplies 1 for the int parameter and passes activity, str and completion through unchanged.
     */
    public static Object checkSettings(LocationSettingsPolicy policy, Activity activity, String str, Completion completion) {
      return policy.checkSettings(activity, str, 1, completion);
    }
  }
}
