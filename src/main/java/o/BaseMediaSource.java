/*
 * Receives the success result of a Google Play services task and passes it, with the link target
 * given at construction, to DynamicLinks.handleResult.
 */
package o;

import com.google.android.gms.tasks.OnSuccessListener;

public final class BaseMediaSource implements OnSuccessListener {
    /**
     * Passed unchanged as the first argument of handleResult on every success.
     */
    private LinkTarget target;
    private static int counter = 0;
    private static int state = 1;

    public BaseMediaSource(LinkTarget target) {
        this.target = target;
    }

    @Override
    public final void onSuccess(Object obj) {
        int sum = state + 0x45;
        counter = sum % 128;
        com.calmezo.features.DynamicLinks.handleResult(this.target, obj);
        int next = counter + 8 - 1;
        state = next % 128;
        if (next % 2 == 0) {
            // Throws a NullPointerException
            int length = ((Object[]) null).length;
        }
    }
}
