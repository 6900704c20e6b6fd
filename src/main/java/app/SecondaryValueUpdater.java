/*
 * Takes each received value as a Float and forwards it to TrackInfo.updateSecondaryValue for its
 * track. It also steps two static counters that all instances share.
 */
package app;

public final class SecondaryValueUpdater implements ValueListener {
    // Rolling counters; evenState always holds an even value and oddState an odd one
    private static int evenState;
    private static int oddState = 1;
    private TrackInfo trackInfo;

    public SecondaryValueUpdater(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    @Override
    public final void onValue(Object obj) {
        int previous = evenState;
        // Adds 85 to the even counter, so a starting value of 0 gives an odd counter of 85.
        int next = previous + 87 - 1 + 0 - 1;
        oddState = next % 128;
        int parity = next % 2;
        TrackInfo.updateSecondaryValue(this.trackInfo, ((Float) obj).floatValue());
        int current = oddState;
        // The xor plus twice the and gives the sum, so 85 + 31 = 116, kept below 128.
        int following = (current ^ 0x1f) + ((current & 0x1f) << 1);
        evenState = following % 128;
        int followingParity = following % 2;
    }
}
