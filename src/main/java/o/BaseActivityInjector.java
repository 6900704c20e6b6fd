/*
 * Copies each injected dependency into its own public field of a BaseActivity, with one static
 * setter per field. Every setter also steps two static counters that all setters share. Each step
 * adds a constant written as bitwise arithmetic, reduces the result modulo 128, and in most
 * setters uses its parity to choose a branch.
 */
package o;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each setter stores its argument in one field of target. The counter and shadowCounter updates
 * around it never change the stored value.
 */
public final class BaseActivityInjector {
    /**
     * Both counters are shared by every setter, so the values any setter sees depend on which
     * setters ran before it.
     */
    private static int counter = 1;
    private static int shadowCounter;

    public static void setBandwidthStatistic(BaseActivity target, BandwidthStatistic bandwidthStatistic) {
        // (a & b) + (a | b) equals a + b, so counter 1 gives 1 + 45 = 46. The % 128 keeps both
        // counters in 0..127.
        int next = (counter & 45) + (counter | 45);
        shadowCounter = next % 128;
        int parity = next % 2;
        // The field is written before the second counter step, so it holds the new value whatever
        // that step does.
        target.bandwidthStatistic = bandwidthStatistic;
        int after = (shadowCounter & 45) + (shadowCounter | 45);
        counter = after % 128;
        if (after % 2 == 0) {
            int trap = 30 / 0;
        }
    }

    public static void setInAppReviewManager(BaseActivity target, InAppReviewManager inAppReviewManager) {
        int next = (counter & 83) + (counter | 83);
        shadowCounter = next % 128;
        int parity = next % 2;
        target.inAppReviewManager = inAppReviewManager;
        // Adds 51 to shadowCounter, a different constant from the 83 added above; shadowCounter 46
        // gives 97.
        int after = (shadowCounter & 51) + (shadowCounter | 51);
        counter = after % 128;
        if (after % 2 == 0) {
            int trap = 30 / 0;
        }
    }

    public static void setCrisperManager(BaseActivity target, core.CrisperManager crisperManager) {
        int next = (counter & 37) + (counter | 37);
        shadowCounter = next % 128;
        target.crisperManager = crisperManager;
        if (next % 2 != 0) {
            int trap = 22 / 0;
        }
        // ((s | 30) << 1) - (s ^ 30) - 1 equals s + 29, so s = 46 gives 75.
        int after = ((shadowCounter | 30) << 1) - (shadowCounter ^ 30) - 1;
        counter = after % 128;
        int parity = after % 2;
    }

    public static void setResponseData(BaseActivity target, adjustResponseData responseData) {
        // Masking with -44 (which is ~43) makes flipped equal counter ^ 43, and the carry sum then
        // makes next equal counter + 43.
        int flipped = ((counter ^ -1) & 43) | (counter & -44);
        int carry = (counter & 43) << 1;
        int next = (flipped ^ carry) + ((flipped & carry) << 1);
        shadowCounter = next % 128;
        // 29 is picked only for an odd next and 96 for an even one, so this test only asks whether
        // next is odd; both paths store the same field.
        if ((next % 2 != 0 ? 29 : 96) == 29) {
            target.TypeReference = responseData;
            int trap = 93 / 0;
            return;
        }
        target.TypeReference = responseData;
    }

    public static void setDeniedByServer(BaseActivity target, isDeniedByServerException deniedByServer) {
        // Unlike the setters above, this one and the two after it start from shadowCounter and
        // write counter: 0 + 125 gives 125.
        int next = (shadowCounter & 125) + (shadowCounter | 125);
        counter = next % 128;
        if (next % 2 == 0) {
            target.getComponentType = deniedByServer;
            int trap = 95 / 0;
            return;
        }
        target.getComponentType = deniedByServer;
    }

    public static void setDispatcher(BaseActivity target, CoroutineDispatcher coroutineDispatcher) {
        // (s ^ 97) + ((s & 97) << 1) equals s + 97.
        int next = (shadowCounter ^ 97) + ((shadowCounter & 97) << 1);
        counter = next % 128;
        int parity = next % 2;
        target.SuppressLint_4 = coroutineDispatcher;
        // Adds 41 directly, without the bitwise forms of the other steps, so counter 97 gives
        // shadowCounter 10.
        int after = (counter + 41) % 128;
        shadowCounter = after;
        int afterParity = after % 2;
    }

    public static void setOtherDispatcher(BaseActivity target, CoroutineDispatcher coroutineDispatcher) {
        // doubled is 2 * (s | 83), and subtracting s ^ 83 leaves s + 83.
        int doubled = ((shadowCounter ^ 83) | (shadowCounter & 83)) << 1;
        int next = doubled - (shadowCounter ^ 83);
        counter = next % 128;
        if (next % 2 == 0) {
            target.TargetApi_7 = coroutineDispatcher;
            Object obj = null;
            obj.hashCode();
        } else {
            target.TargetApi_7 = coroutineDispatcher;
        }
        // Adds 5 to counter, so 83 gives 88.
        int after = (counter & 5) + (counter | 5);
        shadowCounter = after % 128;
        int parity = after % 2;
    }
}
