/*
 * Adjusts camera frame-rate data for a Downloader$ProgressListener subclass built from an
 * onStartCommand and CameraCharacteristics. value prunes a list of fps Range objects,
 * ServiceStartNotAllowedException(int, HashSet) adds or removes frame rates in a set according to
 * which band the integer falls in, and the TargetApi overloads and
 * ForegroundServiceStartNotAllowedException return yes/no answers that pass a caller's flag
 * through or force false. Almost every decision first asks schedulerNeedsUpdate predicates,
 * checked in a fixed order, and some also compare
 * ServiceStartNotAllowedException().OutcomeReceiver() with a literal or with a string built by
 * decryptString. Static counters shared by all methods are stepped modulo 128, and their parity
 * picks between paired branches.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Each override only works on the list or set it receives, apart from the static counters below,
 * which every instance and method shares.
 */
public final class invalidate extends Downloader$ProgressListener {
    /**
     * Table of per-step deltas read by decodeKey; decodeKey indexes into it from b + 4 onward.
     */
    public static final byte[] byteTable = {};
    /**
     * Only its lowest bit is used, as the first byte handed to decodeKey in decryptString.
     */
    public static final int seedValue = 31;
    /**
     * stateIndex and stateNext are stepped only inside decryptString, each set to (the other +
     * constant) % 128.
     */
    private static int stateIndex = 0;
    private static int stateNext = 1;
    /**
     * counterA and counterB are stepped by the public and protected methods the same way, and the
     * parity of each new sum chooses a branch, so results can depend on earlier calls.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * flagB and flagA choose which input array decryptString reads: bArr when flagB is set, else
     * cArr when flagA is set, else iArr.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    /**
     * Passed as the sole argument to a cached reflected method in decryptString; the int it
     * returns is subtracted from every output character.
     */
    private static int magic = 1219306456;
    /**
     * Characters are each passed through a reflected method before use, so the mapped copy, not
     * this array, is what the output characters are read from.
     */
    private static char[] charTable = {'\u2388'};

    /**
     * Arguments are first handed to the superclass, then each is passed to
     * clearConnections.SuppressLint before containsTypeVariable() runs.
     */
    public invalidate(onStartCommand onstartcommand, CameraCharacteristics cameracharacteristics, int i) {
        super(onstartcommand, cameracharacteristics, i);
        clearConnections.SuppressLint((Object) onstartcommand, "");
        clearConnections.SuppressLint((Object) cameracharacteristics, "");
        containsTypeVariable();
    }

    /**
     * Filters a list of fps ranges in place, so the caller's own list changes and nothing is
     * returned.
     */
    @Override
    protected final void value(ArrayList<Range<Integer>> arrayList) {
        // The sum (counterA + 71) sets counterB and, by its parity, which arm evaluates the first
        // schedulerNeedsUpdate predicate.
        int i2 = counterA + 71;
        counterB = i2 % 128;
        clearConnections.SuppressLint((Object) arrayList, "");
        boolean filterRanges;
        if (i2 % 2 == 0) {
            boolean removeOnMultiWindowModeChangedListener = schedulerNeedsUpdate.removeOnMultiWindowModeChangedListener();
            int length = ((Object[]) null).length;
            filterRanges = removeOnMultiWindowModeChangedListener;
        } else {
            filterRanges = schedulerNeedsUpdate.removeOnMultiWindowModeChangedListener();
        }
        // The predicates are tried in turn and the first true one wins; filterRanges ends true if
        // any of the five checks is true.
        if (!filterRanges) {
            int i4 = counterA + 67;
            counterB = i4 % 128;
            if (i4 % 2 == 0) {
                filterRanges = schedulerNeedsUpdate.INSTANCE.removeOnConfigurationChangedListener();
                Object obj = null;
                obj.hashCode();
            } else {
                filterRanges = schedulerNeedsUpdate.INSTANCE.removeOnConfigurationChangedListener();
            }
        }
        if (!filterRanges) {
            // Either of these two predicates alone is enough; only when both are false is the
            // picture-in-picture check consulted.
            if (schedulerNeedsUpdate.removeOnContextAvailableListener() || schedulerNeedsUpdate.removeMenuProvider()) {
                filterRanges = true;
            } else {
                int i5 = counterA + 21;
                counterB = i5 % 128;
                filterRanges = schedulerNeedsUpdate.removeOnPictureInPictureModeChangedListener();
            }
        }
        // Removals are collected into a second list and applied afterwards, because removing from
        // arrayList while the for-each runs over it would throw ConcurrentModificationException.
        if (filterRanges) {
            // Drop 60 fps ranges whose lower bound is below the threshold
            ArrayList<Range<Integer>> arrayList2 = new ArrayList<>();
            for (Range<Integer> range : arrayList) {
                Integer upper = range.getUpper();
                boolean remove = false;
                // Only ranges whose upper bound is exactly 60 are examined; the null check keeps
                // unboxing from failing.
                if (upper != null && upper.intValue() == 60) {
                    int i7 = counterB + 9;
                    counterA = i7 % 128;
                    Integer lower = range.getLower();
                    clearConnections.TargetApi((Object) lower, "");
                    // The lower-bound cutoff depends on the parity of counterB + 9: odd gives 42,
                    // even gives 60. Example: a [30, 60] range is removed under either cutoff,
                    // while [50, 60] is removed only under the even cutoff.
                    if (i7 % 2 != 0) {
                        remove = lower.intValue() < 42;
                    } else {
                        remove = lower.intValue() < 60;
                    }
                }
                if (remove) {
                    arrayList2.add(range);
                }
            }
            // ArrayList.remove(Object) takes out the first equal Range, so a duplicate range in
            // the input needs its own entry here to be removed twice.
            for (Range<Integer> range : arrayList2) {
                arrayList.remove(range);
            }
            // Drop 40 fps ranges whose lower bound is below 40
            ArrayList<Range<Integer>> arrayList3 = new ArrayList<>();
            for (Range<Integer> range : arrayList) {
                Integer upper = range.getUpper();
                boolean remove = false;
                // Same pass for 40 fps ceilings with a fixed cutoff: [15, 40] is removed, [40, 40]
                // stays.
                if (upper != null && upper.intValue() == 40) {
                    Integer lower = range.getLower();
                    clearConnections.TargetApi((Object) lower, "");
                    remove = lower.intValue() < 40;
                }
                if (remove) {
                    int i8 = counterA + 61;
                    counterB = i8 % 128;
                    arrayList3.add(range);
                }
            }
            for (Range<Integer> range : arrayList3) {
                arrayList.remove(range);
            }
        }
        // Runs whether or not the filtering above did; when both checks are true the whole list,
        // filtered or not, is replaced by a single fixed [30, 30] range.
        if (schedulerNeedsUpdate.INSTANCE.removeOnConfigurationChangedListener()
                && clearConnections.ServiceStartNotAllowedException((Object) ServiceStartNotAllowedException().OutcomeReceiver(), (Object) "4")) {
            arrayList.clear();
            arrayList.add(new Range<>(30, 30));
        }
    }

    /**
     * Edits the set of frame rates for an integer i by band: 540 to 900, exactly 1080, 1152 to
     * 2160 (gated by counter parity), then 2161 up to a parity-chosen limit. Each band is handled
     * by an early return, so only one band's rules apply to a call.
     */
    @Override
    protected final void ServiceStartNotAllowedException(int i, HashSet<Integer> hashSet) {
        byte[] bArr = {-127};
        // For any key-repeat delay below 65536 ms the shift yields 0, so the offset passed on is
        // 127.
        int keyRepeatDelay = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] objArr = new Object[1];
        // The offset is added to each byte of bArr to index decryptString's character table; the
        // result comes back in objArr[0] and is interned before being compared below.
        decryptString(bArr, keyRepeatDelay, (char[]) null, (int[]) null, objArr);
        String decoded = ((String) objArr[0]).intern();
        clearConnections.SuppressLint((Object) hashSet, "");
        // Band 540 ≤ i < 901, e.g. i = 720. The checks run in order and the first to match
        // returns, so a later check never overrides an earlier one.
        if (540 <= i && i < 901) {
            // Each compare goes through clearConnections.ServiceStartNotAllowedException with
            // OutcomeReceiver() and the built string, and adds 60 only when that call returns
            // true.
            if (schedulerNeedsUpdate.removeOnMultiWindowModeChangedListener()
                    && clearConnections.ServiceStartNotAllowedException((Object) ServiceStartNotAllowedException().OutcomeReceiver(), (Object) decoded)) {
                hashSet.add(60);
                return;
            }
            if (schedulerNeedsUpdate.INSTANCE.removeOnConfigurationChangedListener()) {
                int i5 = counterB + 89;
                counterA = i5 % 128;
                hashSet.add(60);
                return;
            }
            if (schedulerNeedsUpdate.removeOnContextAvailableListener()
                    && clearConnections.ServiceStartNotAllowedException((Object) ServiceStartNotAllowedException().OutcomeReceiver(), (Object) decoded)) {
                hashSet.add(60);
                return;
            }
            // Either predicate suffices here, but ResultReceiver$1() on the same object must also
            // be true.
            if ((schedulerNeedsUpdate.removeOnPictureInPictureModeChangedListener() || schedulerNeedsUpdate.removeMenuProvider())
                    && ServiceStartNotAllowedException().ResultReceiver$1()) {
                hashSet.add(60);
                return;
            }
            // When this last check and ResultReceiver$1() both hold, every integer from 31 to 60
            // is added, 30 values in all, rather than just 60.
            if (schedulerNeedsUpdate.removeOnTrimMemoryListener()) {
                int i6 = counterA + 43;
                counterB = i6 % 128;
                if (ServiceStartNotAllowedException().ResultReceiver$1()) {
                    for (int i7 = 31; i7 < 61; i7++) {
                        hashSet.add(i7);
                    }
                }
            }
            return;
        }
        // Exactly 1080 takes its own path; the nearby values 1079 and 1081 fall through to the
        // later bands.
        if (i == 1080) {
            // The full check sequence runs only when both of these are false; if either is true,
            // the only change is removing 240.
            if (!schedulerNeedsUpdate.onSaveInstanceState() && !schedulerNeedsUpdate.onRetainCustomNonConfigurationInstance()) {
                int i4 = counterB + 47;
                counterA = i4 % 128;
                if (schedulerNeedsUpdate.removeOnMultiWindowModeChangedListener()
                        && clearConnections.ServiceStartNotAllowedException((Object) ServiceStartNotAllowedException().OutcomeReceiver(), (Object) decoded)) {
                    hashSet.add(60);
                    return;
                }
                // Here a match with either the built string or the literal "3" adds 60, and the
                // method returns even when neither matches, skipping the later checks.
                if (schedulerNeedsUpdate.INSTANCE.removeOnConfigurationChangedListener()) {
                    String outcomeReceiver = ServiceStartNotAllowedException().OutcomeReceiver();
                    if (clearConnections.ServiceStartNotAllowedException((Object) outcomeReceiver, (Object) decoded)
                            || clearConnections.ServiceStartNotAllowedException((Object) outcomeReceiver, (Object) "3")) {
                        hashSet.add(60);
                    }
                    return;
                }
                if (schedulerNeedsUpdate.removeOnContextAvailableListener()) {
                    int i7 = counterA + 47;
                    counterB = i7 % 128;
                    if (i7 % 2 == 0) {
                        boolean z1 = clearConnections.ServiceStartNotAllowedException((Object) ServiceStartNotAllowedException().OutcomeReceiver(), (Object) decoded);
                        int i8 = 94 / 0;
                        if (z1) {
                            hashSet.add(60);
                            return;
                        }
                    } else if (clearConnections.ServiceStartNotAllowedException((Object) ServiceStartNotAllowedException().OutcomeReceiver(), (Object) decoded)) {
                        hashSet.add(60);
                        return;
                    }
                }
                // Reached only after the three earlier checks fail, mirroring the 540 to 900 band.
                if ((schedulerNeedsUpdate.removeOnPictureInPictureModeChangedListener() || schedulerNeedsUpdate.removeMenuProvider())
                        && ServiceStartNotAllowedException().ResultReceiver$1()) {
                    hashSet.add(60);
                    return;
                }
                if (schedulerNeedsUpdate.removeOnTrimMemoryListener()) {
                    int i9 = counterA + 17;
                    counterB = i9 % 128;
                    if (ServiceStartNotAllowedException().ResultReceiver$1()) {
                        for (int i10 = 31; i10 < 61; i10++) {
                            hashSet.add(i10);
                        }
                    }
                }
                return;
            }
            // Removing an absent value leaves the set unchanged, so this is harmless when 240 was
            // never added.
            hashSet.remove(240);
            return;
        }
        boolean inRange = false;
        // Band 1152 ≤ i < 2161 is handled only when counterB + 115 is even, e.g. counterB = 1
        // gives 116 and the band applies; an odd sum drops i through to the last band check.
        if (1152 <= i && i < 2161) {
            int i11 = counterB + 115;
            counterA = i11 % 128;
            inRange = i11 % 2 == 0;
        }
        if (inRange) {
            int i12 = counterA + 47;
            counterB = i12 % 128;
            boolean configChanged;
            if (i12 % 2 == 0) {
                configChanged = schedulerNeedsUpdate.INSTANCE.removeOnConfigurationChangedListener();
                Object obj = null;
                obj.hashCode();
            } else {
                configChanged = schedulerNeedsUpdate.INSTANCE.removeOnConfigurationChangedListener();
            }
            // Removal of 240 happens before the string compare, so 240 goes even when nothing is
            // added.
            if (configChanged) {
                hashSet.remove(240);
                String outcomeReceiver = ServiceStartNotAllowedException().OutcomeReceiver();
                boolean matches = true;
                if (!clearConnections.ServiceStartNotAllowedException((Object) outcomeReceiver, (Object) decoded)) {
                    matches = clearConnections.ServiceStartNotAllowedException((Object) outcomeReceiver, (Object) "3");
                    int i13 = counterB + 69;
                    counterA = i13 % 128;
                }
                // On a match the value added depends on the parity of counterB + 81: odd adds 32,
                // even adds 60.
                if (matches) {
                    int i14 = counterB + 81;
                    counterA = i14 % 128;
                    if (i14 % 2 != 0) {
                        hashSet.add(32);
                        return;
                    }
                    hashSet.add(60);
                }
                return;
            }
            // Reached only when the configuration check is false; same rule as in the other bands.
            if ((schedulerNeedsUpdate.removeOnPictureInPictureModeChangedListener() || schedulerNeedsUpdate.removeMenuProvider())
                    && ServiceStartNotAllowedException().ResultReceiver$1()) {
                hashSet.add(60);
                return;
            }
            if (schedulerNeedsUpdate.removeOnTrimMemoryListener() && ServiceStartNotAllowedException().ResultReceiver$1()) {
                for (int i15 = 31; i15 < 61; i15++) {
                    hashSet.add(i15);
                }
            }
            return;
        }
        boolean withinLimit = true;
        // The upper bound depends on parity: an even counterA + 19 allows 2161 ≤ i < 9621, an odd
        // one only 2161 ≤ i < 3241. Example: i = 4000 qualifies only in the even case. Values
        // below 540 or between 901 and 1151 fall to withinLimit = false.
        if (2161 <= i) {
            int i16 = counterA + 19;
            counterB = i16 % 128;
            if (i16 % 2 == 0 ? i >= 9621 : i >= 3241) {
                withinLimit = false;
            }
        } else {
            withinLimit = false;
        }
        // Only this one check applies in the last band, and it can only add 60.
        if (withinLimit && schedulerNeedsUpdate.INSTANCE.removeOnConfigurationChangedListener()) {
            hashSet.add(60);
        }
    }

    /**
     * Answers false when the picture-in-picture check is true, i exceeds 1080 and i2 exceeds the
     * cutoff, or when that check is false, the configuration check is true and OutcomeReceiver()
     * matches "4"; otherwise true.
     */
    @Override
    protected final boolean TargetApi(int i, int i2) {
        if (schedulerNeedsUpdate.removeOnPictureInPictureModeChangedListener()) {
            if (i > 1080) {
                int i4 = counterB + 9;
                counterA = i4 % 128;
                // The i2 cutoff follows the parity of counterB + 9: odd means above 26, even means
                // above 30. Example: i = 1440, i2 = 30 gives false on odd and true on even.
                if (i4 % 2 != 0 ? i2 > 26 : i2 > 30) {
                    int i5 = counterB + 123;
                    counterA = i5 % 128;
                    return false;
                }
            }
        } else if (schedulerNeedsUpdate.INSTANCE.removeOnConfigurationChangedListener()) {
            int i7 = counterA + 9;
            counterB = i7 % 128;
            if (clearConnections.ServiceStartNotAllowedException((Object) ServiceStartNotAllowedException().OutcomeReceiver(), (Object) "4")) {
                int i9 = counterB + 63;
                counterA = i9 % 128;
                return false;
            }
        }
        return true;
    }

    /**
     * Passes z through or forces false, depending on i and several predicates; i ≤ 30 always
     * returns z unchanged.
     */
    @Override
    public final boolean TargetApi(int i, boolean z) {
        if (i > 30) {
            int i2 = counterB + 19;
            counterA = i2 % 128;
            // For 31 ≤ i < 120 the result is z unless onSaveInstanceState() is true, e.g. i = 60
            // with it true yields false.
            if (i < 120) {
                if (!schedulerNeedsUpdate.onSaveInstanceState()) {
                    return z;
                }
            } else {
                // For i ≥ 120, z survives if either the configuration check or
                // schedulerNeedsUpdate.value() is true; only when both are false does execution
                // reach the false return.
                if (schedulerNeedsUpdate.INSTANCE.removeOnConfigurationChangedListener()) {
                    return z;
                }
                int i6 = counterA + 75;
                counterB = i6 % 128;
                boolean value;
                if (i6 % 2 == 0) {
                    value = schedulerNeedsUpdate.value();
                    Object obj = null;
                    obj.hashCode();
                } else {
                    value = schedulerNeedsUpdate.value();
                }
                if (value) {
                    return z;
                }
            }
            // Shared false exit for both i > 30 sub-cases once their pass-through conditions fail.
            int i4 = counterB + 5;
            counterA = i4 % 128;
            return false;
        }
        return z;
    }

    /**
     * Returns z or false. With both Integers non-null, z is kept only if
     * schedulerNeedsUpdate.ServiceStartNotAllowedException() is true; if either is null, z is kept
     * unless the picture-in-picture check is true.
     */
    @Override
    protected final boolean ForegroundServiceStartNotAllowedException(Integer num, Integer num2, boolean z) {
        int i = counterB + 29;
        counterA = i % 128;
        if (i % 2 != 0) {
            int i2 = 5 / 0;
        }
        // The Integer values themselves are never read, only tested for null.
        if (num != null && num2 != null) {
            int i3 = counterA + 55;
            counterB = i3 % 128;
            boolean allowed;
            if (i3 % 2 == 0) {
                allowed = schedulerNeedsUpdate.ServiceStartNotAllowedException();
                Object obj = null;
                obj.hashCode();
            } else {
                allowed = schedulerNeedsUpdate.ServiceStartNotAllowedException();
            }
            if (allowed) {
                return z;
            }
        } else if (!schedulerNeedsUpdate.removeOnPictureInPictureModeChangedListener()) {
            return z;
        }
        // Shared false exit for both the non-null and null paths.
        int i7 = counterA + 39;
        counterB = i7 % 128;
        return false;
    }

    // Decodes an obfuscated string through the character table and reflective helpers
    private static void decryptString(byte[] bArr, int i, char[] cArr, int[] iArr, Object[] objArr) {
        // Any Throwable from the reflected steps is rethrown unchecked through rethrow, so callers
        // see the original exception without declaring it.
        try {
            getJavetVersion getjavetversion = new getJavetVersion();
            char[] cArr4 = charTable;
            if (cArr4 != null) {
                int i5 = stateIndex + 37;
                stateNext = i5 % 128;
                int length = cArr4.length;
                char[] decodedTable = new char[length];
                int i3 = i5 % 2 == 0 ? 1 : 0;
                for (; i3 < length; i3++) {
                    char c = cArr4[i3];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Reflected Method objects are cached in a shared map under fixed int
                        // keys, so the class lookup and getMethod run only on the first call for
                        // each key.
                        Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-213036589);
                        if (method == null) {
                            Class<?> cls = (Class<?>) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(3
                                    - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)), TextUtils.indexOf("", "", 0) + 1089);
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] nameHolder = new Object[1];
                            decodeKey(b, b2, (byte) (b2 - 1), nameHolder);
                            method = cls.getMethod((String) nameHolder[0], int.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-213036589, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Invoke wraps failures in InvocationTargetException; unwrapping the cause
                        // rethrows the method's own exception instead of the wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedTable[i3] = charValue;
                }
                cArr4 = decodedTable;
            }
            int intValue;
            try {
                // The int subtracted from every output character is obtained once per call by
                // passing magic to a second cached reflected method.
                Object[] args = {magic};
                Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1754715013);
                if (method == null) {
                    Class<?> cls = (Class<?>) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(23
                            - View.combineMeasuredStates(0, 0),
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            922 - (android.os.Process.myPid() >> 22));
                    // seedValue & 1 is 1, so decodeKey receives 1, 0 and -1 here; with its second
                    // argument 0 it builds a one-byte name.
                    byte b = (byte) (seedValue & 1);
                    byte b2 = (byte) (b - 1);
                    Object[] nameHolder = new Object[1];
                    decodeKey(b, b2, (byte) (b2 - 1), nameHolder);
                    method = cls.getMethod((String) nameHolder[0], int.class);
                    SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1754715013, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Output length equals the chosen input array's length, and characters are read from
            // the end of that array backwards, so output slot k comes from input index length - 1
            // - k.
            if (flagB) {
                getjavetversion.SuppressLint = bArr.length;
                char[] cArr5 = new char[getjavetversion.SuppressLint];
                getjavetversion.ForegroundServiceStartNotAllowedException = 0;
                while (getjavetversion.ForegroundServiceStartNotAllowedException < getjavetversion.SuppressLint) {
                    int i18 = stateNext + 113;
                    stateIndex = i18 % 128;
                    if (i18 % 2 != 0) {
                        cArr5[getjavetversion.ForegroundServiceStartNotAllowedException] = (char) (cArr4[bArr[getjavetversion.SuppressLint
                                % 0 % getjavetversion.ForegroundServiceStartNotAllowedException] + i] >> intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = getjavetversion;
                            args[0] = getjavetversion;
                            Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1625291487);
                            if (method == null) {
                                method = ((Class<?>) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(11
                                        - Color.red(0), (char) TextUtils.indexOf("", "", 0),
                                        TextUtils.indexOf("", '0') + 1142)).getMethod("", Object.class, Object.class);
                                SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1625291487, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // Each output char is the mapped table entry at input byte + offset, minus the
                    // reflected int; a byte plus offset outside the table bounds throws
                    // ArrayIndexOutOfBoundsException.
                    cArr5[getjavetversion.ForegroundServiceStartNotAllowedException] = (char) (cArr4[bArr[getjavetversion.SuppressLint - 1
                            - getjavetversion.ForegroundServiceStartNotAllowedException] + i] - intValue);
                    try {
                        // After each character the holder object is passed, as both arguments, to
                        // a third cached reflected method.
                        Object[] args = new Object[2];
                        args[1] = getjavetversion;
                        args[0] = getjavetversion;
                        Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1625291487);
                        if (method == null) {
                            int classIndex = View.resolveSizeAndState(0, 0, 0) + 11;
                            char c = (char) ExpandableListView.getPackedPositionType(0L);
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            method = ((Class<?>) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(classIndex, c,
                                    1142 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1625291487, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // The result is handed back through objArr[0] because the method returns void.
                objArr[0] = new String(cArr5);
                return;
            }
            // Same reversed walk over cArr, but here the offset is subtracted from each input char
            // rather than added.
            if (flagA) {
                getjavetversion.SuppressLint = cArr.length;
                char[] cArr5 = new char[getjavetversion.SuppressLint];
                getjavetversion.ForegroundServiceStartNotAllowedException = 0;
                while (getjavetversion.ForegroundServiceStartNotAllowedException < getjavetversion.SuppressLint) {
                    cArr5[getjavetversion.ForegroundServiceStartNotAllowedException] = (char) (cArr4[cArr[getjavetversion.SuppressLint - 1
                            - getjavetversion.ForegroundServiceStartNotAllowedException] - i] - intValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = getjavetversion;
                        args[0] = getjavetversion;
                        Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1625291487);
                        if (method == null) {
                            method = ((Class<?>) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(TextUtils.getOffsetBefore("",
                                    0) + 11, (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    1141 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", Object.class, Object.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1625291487, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                objArr[0] = new String(cArr5);
                return;
            }
            // Last fallback reads iArr, again subtracting the offset; unlike the other two
            // branches it advances the index directly, with no reflected call per character.
            getjavetversion.SuppressLint = iArr.length;
            char[] cArr6 = new char[getjavetversion.SuppressLint];
            int i2 = 0;
            while (true) {
                getjavetversion.ForegroundServiceStartNotAllowedException = i2;
                if (getjavetversion.ForegroundServiceStartNotAllowedException >= getjavetversion.SuppressLint) {
                    break;
                }
                cArr6[getjavetversion.ForegroundServiceStartNotAllowedException] = (char) (cArr4[iArr[getjavetversion.SuppressLint - 1
                        - getjavetversion.ForegroundServiceStartNotAllowedException] - i] - intValue);
                i2 = getjavetversion.ForegroundServiceStartNotAllowedException + 1;
            }
            objArr[0] = new String(cArr6);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds a reflective method name from the byte table
    private static void decodeKey(int i, short s, byte b, Object[] objArr) {
        // Builds a string of s * 2 + 1 bytes: the first byte is 105 - i, and each next byte is the
        // previous one minus byteTable at a rising index that starts at b + 5. With s = 0 the
        // length is 1, so the table is never read.
        int length = s * 2 + 1;
        int index = b + 4;
        int current = 105 - i;
        byte[] table = byteTable;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        // When the table is null the start value is shifted down by length - 1 instead.
        if (table == null) {
            current += -last;
        }
        while (true) {
            // The byte is written before the end test, so the last position is still filled.
            result[position] = (byte) current;
            index++;
            if (position == last) {
                // The String(byte[], int hibyte) constructor sets each char to (hibyte << 8) |
                // (byte & 0xff); hibyte 0 turns each byte into a char from 0 to 255.
                objArr[0] = new String(result, 0);
                return;
            }
            position++;
            // Narrowing to byte at the write above wraps values outside -128 to 127.
            current += -table[index];
        }
    }

    /**
     * Only steps the counters and passes the set to clearConnections.SuppressLint; no sizes are
     * added or removed here.
     */
    @Override
    protected final void ServiceStartNotAllowedException(HashSet<Size> hashSet) {
        int i = counterA + 11;
        counterB = i % 128;
        boolean even = i % 2 == 0;
        clearConnections.SuppressLint((Object) hashSet, "");
        if (even) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Throws any Throwable unchecked: T is erased, so the cast does no runtime check, and the
     * RuntimeException return type lets callers write throw rethrow(th) so the compiler treats the
     * path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
