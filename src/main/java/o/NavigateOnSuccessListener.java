package o;

import com.google.android.gms.tasks.OnSuccessListener;

public final class NavigateOnSuccessListener implements OnSuccessListener {
    private static int auxData;
    private static int counter = 1;
    private NavigationTarget target;

    public NavigateOnSuccessListener(NavigationTarget navigationTarget) {
        this.target = navigationTarget;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The expression equals counter + 103. Starting from counter 1 it is 104, so auxData
        // becomes 104 and the even path below runs.
        int i = ((counter | 103) << 1) - (counter ^ 103);
        auxData = i % 128;
        if (i % 2 != 0) {
            NavigationTarget navigationTarget = this.target;
            // A non-null result that is not a Void makes this cast throw ClassCastException before
            // navigation.
            Void result = (Void) obj;
            NavigationHelper.navigate(navigationTarget);
            // Deliberately fails on an odd counter value.
            int trap = 81 / 0;
            return;
        }
        NavigationTarget navigationTarget = this.target;
        Void result = (Void) obj;
        NavigationHelper.navigate(navigationTarget);
        // This is auxData + 19, then reduced to 0..127 below. From auxData 104 the next counter is
        // 123.
        int i2 = ((auxData | 20) << 1) - (auxData ^ 20) - 1;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }
}
