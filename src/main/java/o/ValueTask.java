/*
 * Runnable that, when run, passes its stored callback to the static
 * DownloadHelper$$ExternalSyntheticLambda5.containsTypeVariable method.
 */
package o;

public final class ValueTask implements Runnable {
    private static int counter = 1;
    private static int state;
    private DownloadHelper$$ExternalSyntheticLambda5 callback;

    public ValueTask(DownloadHelper$$ExternalSyntheticLambda5 usbHandler) {
        this.callback = usbHandler;
    }

    @Override
    public final void run() {
        int i = counter;
        // (i ^ 11) + ((i & 11) << 1) equals i + 11; the result only sets state and does not change
        // the call below.
        int i2 = (i ^ 11) + ((i & 11) << 1);
        state = i2 % 128;
        DownloadHelper$$ExternalSyntheticLambda5.containsTypeVariable(this.callback);
        int i3 = counter;
        int i4 = ((i3 ^ 96) + ((i3 & 96) << 1)) - 1;
        state = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 92 / 0;
        }
    }
}
