/*
 * Reads a comma-separated "Format:" header into the column positions of the start, end, style and
 * text fields plus the total column count, so later lines can be split and read by index.
 */
package o;

import android.text.TextUtils;

import androidx.media3.common.util.Assertions;

final class isPrepared {
    /**
     * In constructor order, the fields hold the start, end, style and text column indexes;
     * ForegroundServiceStartNotAllowedException holds the number of columns.
     */
    public final int TargetApi;
    public final int SuppressLint;
    public final int ServiceStartNotAllowedException;
    public final int value;
    public final int ForegroundServiceStartNotAllowedException;

    private isPrepared(int startTimeIndex, int endTimeIndex, int styleIndex, int textIndex, int length) {
        this.TargetApi = startTimeIndex;
        this.SuppressLint = endTimeIndex;
        this.ServiceStartNotAllowedException = styleIndex;
        this.value = textIndex;
        this.ForegroundServiceStartNotAllowedException = length;
    }

    // Reads the column positions from a "Format:" line; start, end and text are required
    public static isPrepared TargetApi(String formatLine) {
        // A line without the "Format:" prefix fails this check with IllegalArgumentException
        // rather than returning null.
        Assertions.checkArgument(formatLine.startsWith("Format:"));
        // Example: "Format:start,end,style,text" gives four keys, yielding start 0, end 1, style
        // 2, text 3 and length 4.
        String[] keys = TextUtils.split(formatLine.substring("Format:".length()), ",");
        int startTimeIndex = -1;
        int endTimeIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        for (int i = 0; i < keys.length; i++) {
            String key = isBaseline.ForegroundServiceStartNotAllowedException(keys[i].trim());
            // 65535 is the largest char value and matches none of the branches 0 to 3, so unknown
            // keys are skipped.
            char c = 65535;
            // Each case constant is the String.hashCode of the literal checked inside it. The
            // equals call is still needed because different strings can share a hash.
            switch (key.hashCode()) {
                case 100571:
                    if (key.equals("end")) {
                        c = 0;
                        break;
                    }
                    break;
                case 3556653:
                    if (key.equals("text")) {
                        c = 1;
                        break;
                    }
                    break;
                case 109757538:
                    if (key.equals("start")) {
                        c = 2;
                        break;
                    }
                    break;
                case 109780401:
                    if (key.equals("style")) {
                        c = 3;
                        break;
                    }
                    break;
            }
            // If a key appears more than once, the later column wins.
            if (c == 0) {
                endTimeIndex = i;
            } else if (c == 1) {
                textIndex = i;
            } else if (c == 2) {
                startTimeIndex = i;
            } else if (c == 3) {
                styleIndex = i;
            }
        }
        // Style is optional and may stay -1. A missing start, end or text column yields null
        // instead of an exception.
        if (startTimeIndex == -1 || endTimeIndex == -1 || textIndex == -1) {
            return null;
        }
        return new isPrepared(startTimeIndex, endTimeIndex, styleIndex, textIndex, keys.length);
    }
}
