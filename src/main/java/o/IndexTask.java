/*
 * Runnable that, when run, passes its stored callback and int index to the static value method of
 * DownloadHelper$$ExternalSyntheticLambda5$SuppressLint$5.
 */
package o;

public final class IndexTask implements Runnable {
    private static int counter = 1;
    private static int state;
    private DownloadHelper$$ExternalSyntheticLambda5 callback;
    private int index;

    public IndexTask(DownloadHelper$$ExternalSyntheticLambda5 usbHandler, int sourceIndex) {
        this.callback = usbHandler;
        this.index = sourceIndex;
    }

    @Override
    public final void run() {
        int i = state;
        // (i | 110) << 1 minus (i ^ 110) equals i + 110, so i2 is state + 109; from the initial
        // state 0 that is 109, which is odd and takes the lower call.
        int i2 = (((i | 110) << 1) - (i ^ 110)) - 1;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            DownloadHelper$$ExternalSyntheticLambda5$SuppressLint$5.value(this.callback, this.index);
            Object[] objArr = null;
            int length = objArr.length;
            return;
        }
        DownloadHelper$$ExternalSyntheticLambda5$SuppressLint$5.value(this.callback, this.index);
    }
}
