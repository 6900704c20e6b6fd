/*
 * Consumer that casts each accepted object to FeatureTask and runs it through RemoteFeature.run;
 * an argument of any other type fails the cast.
 */
package o;

public final class RemoteFeatureRunner implements ObjectConsumer {
    private static int sequence = 1;
    private static int index = 0;

    @Override
    public final void accept(Object task) {
        // Counter bookkeeping around the feature call.
        int step = index + 11;
        sequence = step % 128;
        com.calmezo.features.RemoteFeature.run((FeatureTask) task);
        // index starts at 0, so step is 11 and odd.
        if (step % 2 == 0) {
            // Always throws NullPointerException.
            int length = ((Object[]) null).length;
        }
        int next = index + 115;
        sequence = next % 128;
        int parity = next % 2;
    }
}
