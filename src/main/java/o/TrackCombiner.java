/*
 * Creates one outputModeIsOffload, hands it to each track's SuppressLint in array order, and
 * returns it; with an empty array, no track calls are made.
 */
package o;

public final class TrackCombiner {
    public static final outputModeIsOffload combine(createAudioTrack... tracks) {
        clearConnections.SuppressLint(tracks, "");
        outputModeIsOffload result = new outputModeIsOffload();

        for (createAudioTrack track : tracks) {
            track.SuppressLint(result);
        }

        return result;
    }
}
