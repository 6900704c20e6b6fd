/*
 * Static accessors that take a PlaybackState, or a PlaybackState.CustomAction in the nested class,
 * typed as Object, cast it, and return a single property. Callers can keep these framework objects
 * as Object; passing any other type fails with ClassCastException at the cast.
 */
package o;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public class RemoteActionCompatParcelizer {

    /**
     * Same cast-and-read pattern for the custom actions that getCustomActions returns.
     */
    public static final class CustomAction {
        public static Bundle getExtras(Object obj) {
            return ((PlaybackState.CustomAction) obj).getExtras();
        }

        public static int getIcon(Object obj) {
            return ((PlaybackState.CustomAction) obj).getIcon();
        }

        public static CharSequence getName(Object obj) {
            return ((PlaybackState.CustomAction) obj).getName();
        }

        public static String getAction(Object obj) {
            return ((PlaybackState.CustomAction) obj).getAction();
        }
    }

    public static long getActiveQueueItemId(Object obj) {
        return ((PlaybackState) obj).getActiveQueueItemId();
    }

    public static long getActions(Object obj) {
        return ((PlaybackState) obj).getActions();
    }

    public static long getBufferedPosition(Object obj) {
        return ((PlaybackState) obj).getBufferedPosition();
    }

    public static List<Object> getCustomActions(Object obj) {
        // The double cast through a raw List only changes the static element type; the list
        // returned is the same one PlaybackState gave.
        return (List<Object>) (List) ((PlaybackState) obj).getCustomActions();
    }

    public static CharSequence getErrorMessage(Object obj) {
        return ((PlaybackState) obj).getErrorMessage();
    }

    /**
     * PlaybackState reports this as the elapsed-realtime moment at which position was last set,
     * which callers pair with getPosition and getPlaybackSpeed.
     */
    public static long getLastPositionUpdateTime(Object obj) {
        return ((PlaybackState) obj).getLastPositionUpdateTime();
    }

    public static float getPlaybackSpeed(Object obj) {
        return ((PlaybackState) obj).getPlaybackSpeed();
    }

    public static long getPosition(Object obj) {
        return ((PlaybackState) obj).getPosition();
    }

    public static int getState(Object obj) {
        return ((PlaybackState) obj).getState();
    }
}
