/*
 * Holds four static queries over app types plus a private routine that builds message text from
 * stored tables. resolveType, checkAccess, isConnected and findMatch each hand their arguments to
 * clearConnections helpers and derive a result. Along the way they advance two shared counters,
 * branchCounter and branchSeed, which `% 128` keeps in 0..127, and the parity of those counters
 * picks between branches. When changed.TargetApi() is null, findMatch throws
 * IllegalArgumentException with text from decodeText. decodeText remaps charTable through helpers
 * that it looks up by reflection and caches by integer key, then reads its input in reverse,
 * shifting each entry by offset and a derived key. decodeString supplies the method names used for
 * those lookups.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;

public final class setCategoryIndex {
    /**
     * Delta table read by decodeString: each byte it reads is added to a running value to form the
     * next output byte.
     */
    public static final byte[] encodedData = {};
    /**
     * Only ever used as `shiftBase - 2`, which yields the zero seeds that decodeText passes to
     * decodeString.
     */
    public static final int shiftBase;
    /**
     * decodeCounter and decodeSeed are touched only inside decodeText; branchCounter and
     * branchSeed are shared by the four public queries.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int branchCounter;
    private static int branchSeed;
    /**
     * These two flags pick decodeText's input: with useByteInput true, the byte path runs and the
     * char and int arrays are ignored.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Seed passed to a reflected int-to-int helper whose result is subtracted from every output
     * char.
     */
    private static int charKey;
    /**
     * Remapped element by element at the start of each decodeText call; the remapped copy exists
     * only as a local and is never stored back.
     */
    private static char[] charTable;

    static {
        shiftBase = 2;
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        useCharInput = true;
        useByteInput = true;
        charKey = 1219306295;
        charTable = new char[]{};
    }

    public static final logFramingGuideType resolveType(logRemoteServiceLost lost) {
        // The counter step adds a constant and keeps the remainder modulo 128. For example,
        // branchSeed 127 gives step 128 and branchCounter 0.
        int step = branchSeed + 1;
        branchCounter = step % 128;
        int parity = step % 2;
        clearConnections.SuppressLint(lost, "");
        // The returned type comes from onVibranceChanged.SuppressLint, and it is also handed to
        // clearConnections.TargetApi before the return.
        logFramingGuideType type = onVibranceChanged.SuppressLint(lost);
        clearConnections.TargetApi(type, "");
        int nextStep = branchCounter + 87;
        branchSeed = nextStep % 128;
        // An odd sum returns at once. For example, branchCounter 0 gives 87, which is odd.
        if (nextStep % 2 != 0) {
            return type;
        }
        int length = ((Object[]) null).length;
        return type;
    }

    public static final boolean checkAccess(getBannerTextId id) {
        int step = branchSeed + 19;
        branchCounter = step % 128;
        int parity = step % 2;
        clearConnections.SuppressLint(id, "");
        // id.value is invoked with the object from
        // setDefault.ForegroundServiceStartNotAllowedException(), and the outcome is compared
        // below.
        Object mode = id.value.invoke(setDefault.ForegroundServiceStartNotAllowedException());
        setFilmLookIndex strict = setFilmLookIndex.STRICT;
        boolean result = true;
        // Leaving through `break check` skips `result = false`, so true survives only when the
        // mode is STRICT and strictStep is even. A STRICT mode with an odd strictStep still yields
        // false.
        check: {
            // This is a reference comparison, so only the identical STRICT object counts.
            if (mode == strict) {
                int strictStep = branchSeed + 105;
                branchCounter = strictStep % 128;
                if (strictStep % 2 == 0) {
                    break check;
                }
            }
            result = false;
        }
        int nextStep = branchCounter + 69;
        branchSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    public static final boolean isConnected(logAllServicesDisconnected disconnected) {
        int step = branchSeed + 101;
        branchCounter = step % 128;
        int parity = step % 2;
        clearConnections.SuppressLint(disconnected, "");
        boolean result = true;
        // instanceof is false for null, so a null argument makes the result false without reaching
        // the nested call.
        if (disconnected instanceof logInAppReviewConditionsGranted) {
            int grantedStep = branchSeed + 101;
            branchCounter = grantedStep % 128;
            int grantedParity = grantedStep % 2;
            // True requires the value read with setPage.SuppressLint to satisfy
            // ServiceStartNotAllowedException against Boolean.TRUE.
            if (!clearConnections.ServiceStartNotAllowedException(disconnected.TargetApi(setPage.SuppressLint),
                    Boolean.TRUE)) {
                result = false;
            }
        } else {
            result = false;
        }
        // The counters move on here, but the result is already fixed.
        int endStep = branchSeed + 79;
        branchCounter = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    public static final logResumeRecording findMatch(isPanelSupportedInTenBit bit, onGammaCurveIndexChanged changed) {
        int step = branchCounter + 109;
        branchSeed = step % 128;
        // Both branches compute the same null test on changed.TargetApi(); the step parity only
        // decides which one runs.
        boolean evenStep = step % 2 == 0;
        Object found = null;
        clearConnections.SuppressLint(bit, "");
        clearConnections.SuppressLint(changed, "");
        boolean hasPullPoint;
        if (evenStep) {
            setPullPointA pullPoint = changed.TargetApi();
            int length = ((Object[]) null).length;
            hasPullPoint = pullPoint != null;
        } else {
            hasPullPoint = changed.TargetApi() != null;
        }
        if (hasPullPoint) {
            // changed must also be an onSourceChanged, or this cast throws ClassCastException.
            Iterator iterator = ((Iterable) new getShadow(bit, (onSourceChanged) changed)).iterator();
            int iterateStep = branchCounter + 51;
            branchSeed = iterateStep % 128;
            int iterateParity = iterateStep % 2;
            while (iterator.hasNext()) {
                int itemStep = branchSeed + 55;
                branchCounter = itemStep % 128;
                int itemParity = itemStep % 2;
                Object candidate = iterator.next();
                logResumeRecording recording = (logResumeRecording) candidate;
                // The mode array is fetched again for every candidate rather than once before the
                // loop.
                onZoomSpeedSliderChanged[] modes = setDefault.TargetApi();
                int count = modes.length;
                int modeIndex = 0;
                boolean matched;
                // This is a linear search over the modes. An empty array leaves matched false, so
                // that candidate is skipped.
                while (true) {
                    if (modeIndex >= count) {
                        matched = false;
                        break;
                    }
                    onZoomSpeedSliderChanged mode = modes[modeIndex];
                    if (!clearConnections.ServiceStartNotAllowedException(recording.ServiceStartNotAllowedException(),
                            mode)) {
                        modeIndex++;
                        continue;
                    }
                    int matchStep = branchCounter + 125;
                    branchSeed = matchStep % 128;
                    matched = true;
                    break;
                }
                // The first matching candidate wins, and any later elements are never inspected.
                if (matched) {
                    found = candidate;
                    break;
                }
            }
            // found is still null when no candidate matches, so a null return means nothing
            // matched, not that an error occurred.
            return (logResumeRecording) found;
        }
        byte[] message = {};
        // Color.alpha(0) is 0, so offset is 127, which the byte path adds to each input byte
        // before indexing the table.
        int offset = 127 - Color.alpha(0);
        Object[] out = new Object[1];
        decodeText(message, offset, null, null, out);
        // The message text comes from decodeText through the single-slot out array.
        String text = ((String) out[0]).intern().toString();
        throw new IllegalArgumentException(text);
    }

    /**
     * Writes its result into out[0] rather than returning it. Only the array chosen by the two
     * flags needs to be non-null. Output position i reads input position length-1-i, so the last
     * input element becomes the first char.
     */
    private static void decodeText(byte[] byteInput, int offset, char[] charInput, int[] intInput, Object[] out) {
        try {
            // The cursor carries the loop length in SuppressLint and the current position in
            // ForegroundServiceStartNotAllowedException, so the reflected helper below can move
            // the position.
            getJavetVersion cursor = new getJavetVersion();
            char[] table = charTable;
            if (table != null) {
                int step = decodeSeed + 23;
                decodeCounter = step % 128;
                int length;
                char[] converted;
                // Both arms allocate the same array; the parity only updates decodeCounter.
                if (step % 2 != 0) {
                    length = table.length;
                    converted = new char[length];
                } else {
                    length = table.length;
                    converted = new char[length];
                }
                int index = 0;
                while (true) {
                    if (index >= length) {
                        table = converted;
                        break;
                    }
                    int loopStep = decodeSeed + 117;
                    decodeCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char original = table[index];
                    char mapped;
                    try {
                        Object[] args = {(int) original};
                        // Reflective helpers are cached by numeric key once resolved.
                        Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-213036589);
                        // On first use, the helper is found by class lookup plus a name from
                        // decodeString, then cached. Later calls reuse the cached Method.
                        if (method == null) {
                            Class owner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(TextUtils.indexOf("",
                                    "") + 3, (char) TextUtils.getTrimmedLength(""), 1089 - Color.argb(0, 0, 0, 0));
                            byte lengthSeed = (byte) (shiftBase - 2);
                            byte valueSeed = (byte) (lengthSeed + 1);
                            Object[] name = new Object[1];
                            decodeString(lengthSeed, valueSeed, (byte) (valueSeed - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-213036589, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[index] = mapped;
                    index++;
                }
            }
            // The subtraction key is computed once per call, before any output char is produced.
            int seed = charKey;
            int key;
            try {
                Object[] args = {seed};
                Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1754715013);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    // The sign of AudioTrack.getMinVolume() selects -1, 0 or 1, which is added to
                    // the first lookup argument.
                    Class owner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException((minVolume > 0.0F
                            ? 1 : minVolume == 0.0F ? 0 : -1) + 23,
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1), Color.argb(0, 0, 0, 0) + 922);
                    byte lengthSeed = (byte) (shiftBase - 2);
                    byte valueSeed = (byte) lengthSeed;
                    Object[] name = new Object[1];
                    decodeString(lengthSeed, valueSeed, (byte) valueSeed, name);
                    method = owner.getMethod((String) name[0], int.class);
                    SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1754715013, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!useByteInput) {
                if (!useCharInput) {
                    // The int path advances the position itself with ++. The char and byte paths
                    // rely on the reflected helper instead.
                    cursor.SuppressLint = intInput.length;
                    char[] result = new char[cursor.SuppressLint];
                    cursor.ForegroundServiceStartNotAllowedException = 0;
                    while (cursor.ForegroundServiceStartNotAllowedException < cursor.SuppressLint) {
                        int step = decodeSeed + 41;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        // For example, with three inputs, position 0 reads intInput[2], subtracts
                        // offset, looks up the table and subtracts key.
                        result[cursor.ForegroundServiceStartNotAllowedException] = (char) (table[intInput[cursor.SuppressLint - 1
                                - cursor.ForegroundServiceStartNotAllowedException] - offset] - key);
                        cursor.ForegroundServiceStartNotAllowedException++;
                        int nextStep = decodeCounter + 59;
                        decodeSeed = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    out[0] = new String(result);
                    return;
                }
                cursor.SuppressLint = charInput.length;
                char[] result = new char[cursor.SuppressLint];
                cursor.ForegroundServiceStartNotAllowedException = 0;
                // This loop body has no increment of its own, so the loop ends only through the
                // change the helper makes to the cursor it is given.
                while (cursor.ForegroundServiceStartNotAllowedException < cursor.SuppressLint) {
                    result[cursor.ForegroundServiceStartNotAllowedException] = (char) (table[charInput[cursor.SuppressLint - 1
                            - cursor.ForegroundServiceStartNotAllowedException] - offset] - key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // The resolved helper advances the cursor position.
                        Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1625291487);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // This is cached under the same key, -1625291487, as in the byte path,
                            // so whichever path runs first supplies the Method for both.
                            method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException((elapsedCpuTime
                                    < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                    1141 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("", Object.class, Object.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1625291487, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            cursor.SuppressLint = byteInput.length;
            char[] result = new char[cursor.SuppressLint];
            cursor.ForegroundServiceStartNotAllowedException = 0;
            while (cursor.ForegroundServiceStartNotAllowedException < cursor.SuppressLint) {
                // Unlike the char and int paths, the byte path adds offset, because Java bytes are
                // signed.
                result[cursor.ForegroundServiceStartNotAllowedException] = (char) (table[byteInput[cursor.SuppressLint - 1
                        - cursor.ForegroundServiceStartNotAllowedException] + offset] - key);
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1625291487);
                    if (method == null) {
                        // This is a second resolution of the same cached helper, reached only if
                        // the byte path runs before the char path has cached it.
                        int kind = TextUtils.indexOf("", "") + 11;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(kind,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                ExpandableListView.getPackedPositionChild(0L) + 1142))
                                .getMethod("", Object.class, Object.class);
                        SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1625291487, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any Throwable, including checked exceptions from reflection, leaves unchanged
            // through rethrow, so this method needs no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds lengthSeed*2+1 bytes. The first is valueSeed+104 cut to a byte, and each later byte
     * adds the next delta from encodedData, read from index indexSeed*3+4 onward.
     */
    private static void decodeString(int lengthSeed, short valueSeed, short indexSeed, Object[] out) {
        int index = indexSeed * 3 + 4;
        int current = valueSeed + 104;
        int length = lengthSeed * 2 + 1;
        byte[] source = encodedData;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            current += index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) current;
            // The length test comes before any read from the table, so a result of n bytes
            // consumes n-1 deltas. For example, lengthSeed 2 gives 5 bytes from 4 deltas.
            if (next == length) {
                // String(byte[], int) with a high byte of 0 maps each byte b to the char with
                // value b & 0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            current = delta + current;
            position = next;
        }
    }

    /**
     * The cast to the type variable is unchecked and erased, so the original Throwable is thrown
     * as is, with no wrapping. The RuntimeException return type only lets callers write `throw
     * rethrow(x)`; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
