/*
 * Supplies camera choices for a Downloader$ProgressListener subclass: frame-rate ranges, output
 * sizes, frame rates per height, a test on height and frame-rate pairs, and a gated boolean. Each
 * override reads static schedulerNeedsUpdate checks, and some also read the object from the
 * inherited ServiceStartNotAllowedException() call. The results go into the collection the caller
 * passes in, or come back as a returned verdict. The static counters indexA and indexB are stepped
 * as the methods run, and some branches choose by their parity. A helper turns a char array into a
 * String through reflected methods cached in a shared map, and the Size override compares against
 * that String.
 */
package o;

import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * The class declares no instance fields. Every field below is static and shared by all instances,
 * including the counters that the overridden methods step.
 */
public final class download extends Downloader$ProgressListener {
    // indexA/indexB and stateA/stateB are stepped on every path; they do not change any result
    private static char keyCharD = '\uef0e';
    /**
     * Each step adds a constant to indexA or indexB, reduces the sum mod 128 and stores it in the
     * other counter, so both stay in 0..127.
     */
    private static int indexB = 1;
    /**
     * stateA and stateB are stepped only inside decodeChars, and they don't touch indexA or
     * indexB.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int indexA = 0;
    /**
     * decodeChars reads these chars as round keys. keyCharB and keyCharA go as arguments to the
     * reflected four-int method. keyCharD and keyCharC are XORed with a long constant, and the
     * char cast keeps only the low 16 bits before the value is added.
     */
    private static char keyCharA = '\ud711';
    private static char keyCharB = '\u6761';
    private static char keyCharC = '\u9c6e';
    public static final int keyMask = 85;
    /**
     * decodeBytes reads this array, but only when it is asked for more than one byte. With the
     * zero seeds used in this class it builds one byte and reads no element.
     */
    public static final byte[] encodedBytes = {};

    /**
     * The superclass receives all three arguments first. Both object arguments then go through
     * clearConnections.SuppressLint with an empty label. containsTypeVariable() runs last, so it
     * sees a fully built superclass.
     */
    public download(onStartCommand lifecycle, CameraCharacteristics cameraCharacteristics, int i) {
        super(lifecycle, cameraCharacteristics, i);
        clearConnections.SuppressLint(lifecycle, "");
        clearConnections.SuppressLint(cameraCharacteristics, "");
        containsTypeVariable();
    }

    /**
     * Builds frame-rate ranges in the caller's list, in three ordered stages. The first stage may
     * add (30,60) and return early. The second stage may add (30,60). The third may clear the list
     * and leave only (30,30), so it overrides earlier additions and any ranges the caller put in.
     * For example, with getFullyDrawnReporter true, getLastCustomNonConfigurationInstance true and
     * OutcomeReceiver() matching "2", the list ends as just [(30,30)].
     */
    @Override // o.Downloader$ProgressListener
    protected final void value(ArrayList<Range<Integer>> arrayList) {
        try {
            clearConnections.SuppressLint(arrayList, "");
            // The early exit needs both this check and ResultReceiver$1() to pass. Otherwise
            // control falls through to the two labelled blocks.
            boolean value = schedulerNeedsUpdate.value();
            if (value) {
                int step = indexB + 85;
                indexA = step % 128;
                boolean supported;
                if (step % 2 == 0) {
                    supported = ServiceStartNotAllowedException().ResultReceiver$1();
                } else {
                    supported = ServiceStartNotAllowedException().ResultReceiver$1();
                    // always throws NullPointerException
                    ((Object) null).hashCode();
                }
                if (supported) {
                    // Returning here skips the clear below, so a list filled on this path keeps
                    // its (30,60) entry.
                    arrayList.add(new Range<>(30, 60));
                    int nextStep = indexB + 93;
                    indexA = nextStep % 128;
                    int parity = nextStep % 2;
                    return;
                }
            }
            addDefault:
            {
                // (30,60) is added when any of getFullyDrawnReporter, getActivityResultRegistry or
                // getOnBackPressedDispatcher is true. When all three are false, the block breaks
                // out without adding.
                if (!schedulerNeedsUpdate.getFullyDrawnReporter() && !schedulerNeedsUpdate.getActivityResultRegistry()) {
                    int step = indexB + 13;
                    indexA = step % 128;
                    boolean dispatcher;
                    if (step % 2 != 0) {
                        dispatcher = schedulerNeedsUpdate.getOnBackPressedDispatcher();
                        ((Object) null).hashCode();
                    } else {
                        dispatcher = schedulerNeedsUpdate.getOnBackPressedDispatcher();
                    }
                    if (!dispatcher) {
                        break addDefault;
                    }
                }
                arrayList.add(new Range<>(30, 60));
            }
            checkMode:
            {
                // The replacement needs any of the three model checks to be true and
                // OutcomeReceiver() to pass the clearConnections.ServiceStartNotAllowedException
                // comparison with "2". If all three checks are false, the list is left as it is.
                if (!schedulerNeedsUpdate.getLastCustomNonConfigurationInstance()) {
                    int step = indexA + 39;
                    indexB = step % 128;
                    int parity = step % 2;
                    if (!schedulerNeedsUpdate.getDefaultViewModelCreationExtras()) {
                        int nextStep = indexB + 37;
                        indexA = nextStep % 128;
                        boolean factory;
                        if (nextStep % 2 != 0) {
                            factory = schedulerNeedsUpdate.getDefaultViewModelProviderFactory();
                            // always throws NullPointerException
                            int length = ((Object[]) null).length;
                        } else {
                            factory = schedulerNeedsUpdate.getDefaultViewModelProviderFactory();
                        }
                        if (!factory) {
                            break checkMode;
                        }
                    }
                }
                if (clearConnections.ServiceStartNotAllowedException((Object) ServiceStartNotAllowedException().OutcomeReceiver(), (Object) "2")) {
                    // Clearing drops every range already present, whatever its source.
                    arrayList.clear();
                    arrayList.add(new Range<>(30, 30));
                }
            }
            int step = indexB + 87;
            indexA = step % 128;
            int parity = step % 2;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Adds the same three DownloadService$DownloadManagerHelper sizes under either of two
     * conditions. Because the target is a HashSet and Android's Size compares by width and height,
     * reaching the second addition after the first would add no duplicates.
     */
    @Override // o.Downloader$ProgressListener
    protected final void ServiceStartNotAllowedException(HashSet<Size> hashSet) {
        int step = indexA + 111;
        indexB = step % 128;
        int parity = step % 2;
        clearConnections.SuppressLint(hashSet, "");
        // First condition: the lifecycle check passes, and OutcomeReceiver() matches either the
        // decoded string or "4". On a match the method returns, so the second condition is not
        // tested.
        if (schedulerNeedsUpdate.getLifecycle()) {
            String mode = ServiceStartNotAllowedException().OutcomeReceiver();
            long threadTime = android.os.SystemClock.currentThreadTimeMillis();
            // the thread time is never below -1, so this is normally 1
            int decodedLength = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
            // decodeChars treats these two chars as one pair, and the result keeps only the first
            // decodedLength characters. With a non-negative thread time, the compared string is
            // therefore one character long.
            char[] encoded = {'\u8163', '\uab6d'};
            Object[] decoded = new Object[1];
            decodeChars(decodedLength, encoded, decoded);
            if (clearConnections.ServiceStartNotAllowedException((Object) mode, (Object) ((String) decoded[0]).intern())
                    || clearConnections.ServiceStartNotAllowedException((Object) ServiceStartNotAllowedException().OutcomeReceiver(), (Object) "4")) {
                hashSet.add(DownloadService$DownloadManagerHelper.TypeReference);
                hashSet.add(DownloadService$DownloadManagerHelper.TargetApi);
                hashSet.add(DownloadService$DownloadManagerHelper.value);
                return;
            }
        }
        // This is reached when the lifecycle check fails or neither string matches. It adds the
        // sizes when picture-in-picture and ResultReceiver$1() both pass.
        if (schedulerNeedsUpdate.addOnPictureInPictureModeChangedListener()
                && ServiceStartNotAllowedException().ResultReceiver$1()) {
            hashSet.add(DownloadService$DownloadManagerHelper.TypeReference);
            hashSet.add(DownloadService$DownloadManagerHelper.TargetApi);
            hashSet.add(DownloadService$DownloadManagerHelper.value);
        }
        int nextStep = indexA + 19;
        indexB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Fills the caller's set with the frame rates allowed for a height, chosen by band: 540–1080,
     * 1152–1520, 1808–2160, 2161 up to the height of
     * DownloadService$DownloadManagerHelper.TargetApi, and exactly 4320. A height in none of these
     * bands adds nothing. Each band then selects, through schedulerNeedsUpdate checks, a run of
     * rates up to 60, the single rate 60, the run 15..30, the single rate 30, or nothing. A final
     * step may remove a few values that lie outside these runs.
     */
    @Override // o.Downloader$ProgressListener
    protected final void ServiceStartNotAllowedException(int height, HashSet<Integer> hashSet) {
        try {
            clearConnections.SuppressLint(hashSet, "");
            boolean lowHeight;
            // Both bounds are written as half-open, so the band is 540..1080 inclusive. For
            // example, 1080 lands here, while 1081 goes to the band checks below and matches none
            // of them.
            if (540 <= height && height < 1081) {
                int step = indexB + 71;
                indexA = step % 128;
                int parity = step % 2;
                lowHeight = true;
            } else {
                lowHeight = false;
            }
            // Every `rate < 61` loop adds rate up to 60 inclusive. From 31 that is 30 values. The
            // branches that set rate to 4 or 20 widen the run to 4..60 or 20..60.
            int rate = 31;
            fill:
            {
                if (!lowHeight) {
                    if (1152 <= height && height < 1521) {
                        // In the 1152–1520 band, getOnBackPressedDispatcher alone is enough to add
                        // 31..60, whatever the other checks say.
                        if (schedulerNeedsUpdate.getOnBackPressedDispatcher()) {
                            for (; rate < 61; rate++) {
                                hashSet.add(rate);
                            }
                        } else if (!schedulerNeedsUpdate.getLastCustomNonConfigurationInstance()
                                && !schedulerNeedsUpdate.getDefaultViewModelCreationExtras()
                                && !schedulerNeedsUpdate.getDefaultViewModelProviderFactory()) {
                            // With all three model checks false, the first true check among
                            // lifecycle, trim-memory and picture-in-picture picks the branch. The
                            // lifecycle branch also needs ResultReceiver$1(), or it adds nothing.
                            if (schedulerNeedsUpdate.getLifecycle()) {
                                if (ServiceStartNotAllowedException().ResultReceiver$1()) {
                                    int step = indexB + 37;
                                    indexA = step % 128;
                                    // Parity picks whether 45 or 120 is removed before 31..60 is
                                    // added. Neither value lies in that run, so the removal only
                                    // affects entries the caller already had.
                                    hashSet.remove(step % 2 != 0 ? 45 : 120);
                                    for (; rate < 61; rate++) {
                                        hashSet.add(rate);
                                    }
                                }
                            } else if (schedulerNeedsUpdate.addOnTrimMemoryListener()) {
                                while (rate < 61) {
                                    hashSet.add(rate);
                                    rate++;
                                }
                            } else if (schedulerNeedsUpdate.addOnPictureInPictureModeChangedListener()) {
                                for (; rate < 61; rate++) {
                                    hashSet.add(rate);
                                }
                            }
                        } else if (ServiceStartNotAllowedException().ResultReceiver$1()) {
                            // When any of the three model checks is true, the only possible
                            // addition is 60, and only if ResultReceiver$1() passes.
                            hashSet.add(60);
                        }
                    } else if (1808 <= height && height < 2161) {
                        // This is the 1808–2160 band. The counter step chosen here also decides
                        // where the run starts when getFullyDrawnReporter is true.
                        int step = indexA + 5;
                        indexB = step % 128;
                        fillFrom:
                        {
                            // With getFullyDrawnReporter true, the run starts at 20 on an even
                            // step or stays at 31 on an odd one. Either way control goes to the
                            // loop after this block.
                            if (step % 2 == 0) {
                                if (schedulerNeedsUpdate.getFullyDrawnReporter()) {
                                    rate = 20;
                                    break fillFrom;
                                }
                            } else if (schedulerNeedsUpdate.getFullyDrawnReporter()) {
                                break fillFrom;
                            }
                            // The loop is also reached when getActivityResultRegistry or
                            // getOnBackPressedDispatcher is true. The nested checks run only when
                            // both are false, and each of their outcomes leaves through break
                            // fill, skipping the loop.
                            if (!schedulerNeedsUpdate.getActivityResultRegistry()
                                    && !schedulerNeedsUpdate.getOnBackPressedDispatcher()) {
                                if (!schedulerNeedsUpdate.getLastCustomNonConfigurationInstance()
                                        && !schedulerNeedsUpdate.getDefaultViewModelCreationExtras()
                                        && !schedulerNeedsUpdate.getDefaultViewModelProviderFactory()) {
                                    if (!schedulerNeedsUpdate.getLifecycle()
                                            && !schedulerNeedsUpdate.addOnTrimMemoryListener()) {
                                        int innerStep = indexA + 73;
                                        indexB = innerStep % 128;
                                        int parity = innerStep % 2;
                                        if (schedulerNeedsUpdate.addOnPictureInPictureModeChangedListener()) {
                                            for (; rate < 61; rate++) {
                                                hashSet.add(rate);
                                            }
                                        }
                                        break fill;
                                    }
                                    if (ServiceStartNotAllowedException().ResultReceiver$1()) {
                                        int innerStep = indexB + 25;
                                        indexA = innerStep % 128;
                                        if (innerStep % 2 != 0) {
                                            hashSet.remove(24);
                                        } else {
                                            hashSet.remove(120);
                                        }
                                        for (; rate < 61; rate++) {
                                            hashSet.add(rate);
                                        }
                                    }
                                    break fill;
                                }
                                if (ServiceStartNotAllowedException().ResultReceiver$1()) {
                                    hashSet.add(60);
                                }
                                break fill;
                            }
                        }
                        // Each pass adds the current rate, then advances it by 40 when the freshly
                        // stepped counter is even or by 1 when it is odd. For example, starting
                        // from 20 with an even step, the loop adds 20, jumps to 60, and then adds
                        // 60 before ending.
                        while (rate < 61) {
                            int innerStep = indexA + 1;
                            indexB = innerStep % 128;
                            if (innerStep % 2 == 0) {
                                hashSet.add(rate);
                                rate += 40;
                                continue;
                            }
                            hashSet.add(rate);
                            rate++;
                        }
                    } else {
                        // The upper bound is inclusive and taken from the height of the TargetApi
                        // size. As a result, 4320 reaches its own branch only when it lies outside
                        // this range.
                        boolean highHeight = 2161 <= height && height <= DownloadService$DownloadManagerHelper.TargetApi.getHeight();
                        // Branches that loop from lowRate add 15..30 inclusive, which is 16
                        // values.
                        int lowRate = 15;
                        if (highHeight) {
                            // Lifecycle or trim-memory gives 31..60. Otherwise
                            // getDefaultViewModelCreationExtras gives 60 alone, and it is checked
                            // before picture-in-picture, which would give 15..30.
                            if (!schedulerNeedsUpdate.getLifecycle() && !schedulerNeedsUpdate.addOnTrimMemoryListener()) {
                                if (schedulerNeedsUpdate.getDefaultViewModelCreationExtras()) {
                                    hashSet.add(60);
                                } else if (schedulerNeedsUpdate.addOnPictureInPictureModeChangedListener()) {
                                    while (lowRate < 31) {
                                        hashSet.add(lowRate);
                                        lowRate++;
                                        int step = indexA + 47;
                                        indexB = step % 128;
                                        int parity = step % 2;
                                    }
                                }
                            } else {
                                for (; rate < 61; rate++) {
                                    hashSet.add(rate);
                                }
                            }
                        } else if (height == 4320) {
                            // For 4320, lifecycle or trim-memory adds only 30. Otherwise
                            // picture-in-picture adds 15..30, and with neither nothing is added.
                            if (!schedulerNeedsUpdate.getLifecycle()
                                    && !schedulerNeedsUpdate.addOnTrimMemoryListener()) {
                                if (schedulerNeedsUpdate.addOnPictureInPictureModeChangedListener()) {
                                    for (; lowRate < 31; lowRate++) {
                                        hashSet.add(lowRate);
                                    }
                                }
                            } else {
                                hashSet.add(30);
                            }
                        }
                    }
                } else {
                    // This is the 540–1080 band. Any exit from this labelled block lands on the
                    // 31..60 loop below, unless rate was lowered first.
                    fillFrom:
                    {
                        if (!schedulerNeedsUpdate.getFullyDrawnReporter()) {
                            int step = indexB + 89;
                            indexA = step % 128;
                            if (step % 2 != 0) {
                                // getActivityResultRegistry true also goes to the loop. It starts
                                // at 4 on an odd step, adding 4..60 (57 values), or stays at 31 on
                                // an even step.
                                if (schedulerNeedsUpdate.getActivityResultRegistry()) {
                                    rate = 4;
                                    break fillFrom;
                                }
                            } else if (schedulerNeedsUpdate.getActivityResultRegistry()) {
                                break fillFrom;
                            }
                            // A true getOnBackPressedDispatcher skips the nested checks and
                            // reaches the loop with rate still 31.
                            if (!schedulerNeedsUpdate.getOnBackPressedDispatcher()) {
                                if (!schedulerNeedsUpdate.getLastCustomNonConfigurationInstance()) {
                                    int innerStep = indexA + 121;
                                    indexB = innerStep % 128;
                                    int parity = innerStep % 2;
                                    if (!schedulerNeedsUpdate.getDefaultViewModelCreationExtras()
                                            && !schedulerNeedsUpdate.getDefaultViewModelProviderFactory()) {
                                        // When getLastCustomNonConfigurationInstance,
                                        // getDefaultViewModelCreationExtras and
                                        // getDefaultViewModelProviderFactory are all false,
                                        // lifecycle or trim-memory adds 31..60, and otherwise
                                        // nothing is added. Both outcomes skip the loop below.
                                        if (!schedulerNeedsUpdate.getLifecycle()
                                                && !schedulerNeedsUpdate.addOnTrimMemoryListener()) {
                                            break fill;
                                        }
                                        for (; rate < 61; rate++) {
                                            hashSet.add(rate);
                                        }
                                        break fill;
                                    }
                                }
                                // This is reached when any of those three model checks is true,
                                // and it adds only 60.
                                hashSet.add(60);
                                break fill;
                            }
                        }
                    }
                    for (; rate < 61; rate++) {
                        hashSet.add(rate);
                    }
                }
            }
            // This runs after every band, including heights that matched none. Parity picks
            // whether 111 and 13066 or 120 and 240 are removed. None of these can come from the
            // runs added above, so only values the caller had are affected.
            if (schedulerNeedsUpdate.addOnPictureInPictureModeChangedListener()) {
                int step = indexA + 13;
                indexB = step % 128;
                int removed;
                if (step % 2 == 0) {
                    hashSet.remove(111);
                    removed = 13066;
                } else {
                    hashSet.remove(120);
                    removed = 240;
                }
                hashSet.remove(removed);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Decides whether a height and frame-rate pair is accepted. If getOnBackPressedDispatcher or
     * any of the three model checks is true, the pair passes when the height is below 1836 or the
     * rate is at most 30. For example, 2160 at 60 fails, while 1080 at 60 passes. With all four
     * false, the pair is rejected only when the lifecycle check passes and the rate is above 30.
     */
    @Override // o.Downloader$ProgressListener
    protected final boolean TargetApi(int height, int frameRate) {
        try {
            int step = indexB + 15;
            indexA = step % 128;
            check:
            {
                if (step % 2 != 0) {
                    boolean dispatcher = schedulerNeedsUpdate.getOnBackPressedDispatcher();
                    // always throws NullPointerException
                    int length = ((Object[]) null).length;
                    if (dispatcher) {
                        break check;
                    }
                } else if (schedulerNeedsUpdate.getOnBackPressedDispatcher()) {
                    break check;
                }
                // When all three model checks are false, the method returns inside this block and
                // does not reach the height test at the end.
                if (!schedulerNeedsUpdate.getLastCustomNonConfigurationInstance()
                        && !schedulerNeedsUpdate.getDefaultViewModelCreationExtras()
                        && !schedulerNeedsUpdate.getDefaultViewModelProviderFactory()) {
                    int innerStep = indexA + 109;
                    indexB = innerStep % 128;
                    int parity = innerStep % 2;
                    if (schedulerNeedsUpdate.getLifecycle()) {
                        int lifecycleStep = indexB + 87;
                        indexA = lifecycleStep % 128;
                        int lifecycleParity = lifecycleStep % 2;
                        if (frameRate > 30) {
                            int rateStep = indexA + 121;
                            indexB = rateStep % 128;
                            if (rateStep % 2 == 0) {
                                // always throws ArithmeticException
                                int quotient = 17 / 0;
                                return false;
                            }
                            return false;
                        }
                    }
                    return true;
                }
            }
            return height < 1836 || frameRate <= 30;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns requested only when getOnBackPressedDispatcher,
     * getLastCustomNonConfigurationInstance, getDefaultViewModelCreationExtras, getLifecycle and
     * picture-in-picture are all false. Any true check makes it return false.
     */
    @Override // o.Downloader$ProgressListener
    protected final boolean ForegroundServiceStartNotAllowedException(Integer first, Integer second, boolean requested) {
        try {
            boolean result = false;
            if (!schedulerNeedsUpdate.getOnBackPressedDispatcher()) {
                int step = indexA + 37;
                indexB = step % 128;
                int parity = step % 2;
                if (!schedulerNeedsUpdate.getLastCustomNonConfigurationInstance()) {
                    int extrasStep = indexB + 13;
                    indexA = extrasStep % 128;
                    int extrasParity = extrasStep % 2;
                    if (!schedulerNeedsUpdate.getDefaultViewModelCreationExtras() && !schedulerNeedsUpdate.getLifecycle()) {
                        int lifecycleStep = indexA + 115;
                        indexB = lifecycleStep % 128;
                        int lifecycleParity = lifecycleStep % 2;
                        if (!schedulerNeedsUpdate.addOnPictureInPictureModeChangedListener()) {
                            int updateStep = indexB + 39;
                            indexA = updateStep % 128;
                            int updateParity = updateStep % 2;
                            // schedulerNeedsUpdate.ServiceStartNotAllowedException() runs only on
                            // the path that can return requested, and it runs before the result is
                            // taken.
                            schedulerNeedsUpdate.ServiceStartNotAllowedException();
                            if (updateParity != 0) {
                                // always throws NullPointerException
                                ((Object) null).hashCode();
                            }
                            result = requested;
                        }
                    }
                }
            }
            int returnStep = indexB + 11;
            indexA = returnStep % 128;
            if (returnStep % 2 != 0) {
                int length = ((Object[]) null).length;
                return result;
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Works through encoded two chars at a time and stores a String of its first length characters
     * in result[0]. Each pair goes through 16 rounds, and in each round both halves are replaced
     * in turn by a reflected four-int method. That method is fed the other half, a mixed value and
     * a key char. Because each pass reads both the cursor position and the one after it, encoded
     * needs an even length.
     */
    private static void decodeChars(int length, char[] encoded, Object[] result) {
        try {
            // The read position lives in the cursor's SuppressLint field. Nothing in this method
            // moves it except the reflected call made after each pair, so the outer loop's
            // progress depends on that call.
            disableGCNotification cursor = new disableGCNotification();
            char[] decoded = new char[encoded.length];
            cursor.SuppressLint = 0;
            char[] pair = new char[2];
            int step = stateB + 101;
            stateA = step % 128;
            int parity = step % 2;
            while (cursor.SuppressLint < encoded.length) {
                int pairStep = stateB + 113;
                stateA = pairStep % 128;
                // delta is declared inside the outer loop, so it restarts at 58224 for every pair.
                // It then goes 58224, 17721, -22782 and so on, using plain int arithmetic.
                int delta = 58224;
                int round;
                if (pairStep % 2 != 0) {
                    pair[1] = encoded[cursor.SuppressLint];
                    pair[0] = encoded[cursor.SuppressLint >>> 1];
                    round = 1;
                } else {
                    pair[0] = encoded[cursor.SuppressLint];
                    pair[1] = encoded[cursor.SuppressLint + 1];
                    round = 0;
                }
                while (true) {
                    // After 16 rounds the finished pair is written to decoded, and the reflected
                    // call receives the cursor twice.
                    if (round >= 16) {
                        decoded[cursor.SuppressLint] = pair[0];
                        decoded[cursor.SuppressLint + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Method objects are cached in
                            // SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference under
                            // fixed int keys. Only the first call that finds the key missing
                            // builds the Class and looks up the Method.
                            Object advance = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-703178592);
                            if (advance == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                advance = ((Class<?>) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                        TextUtils.getCapsMode("", 0, 0) + 46,
                                        (char) (android.os.Process.myPid() >> 22),
                                        321 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-703178592, advance);
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable th) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing getCause passes the original
                            // exception on. Throwables without a cause, such as a failed lookup,
                            // are rethrown as they are.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int doneStep = stateB + 99;
                        stateA = doneStep % 128;
                        int doneParity = doneStep % 2;
                        break;
                    }
                    int roundStep = stateB + 99;
                    stateA = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char second = pair[1];
                    // Because + binds tighter than ^, this computes (pair[0] + delta) ^ ((pair[0]
                    // << 4) + key), where the key is the low 16 bits of keyCharD XORed with the
                    // long.
                    int mixedFirst = pair[0] + delta
                            ^ (pair[0] << 4) + (char) (int) (keyCharD ^ 0xd2d9fb992dbf43cdL);
                    int shiftedFirst = pair[0] >>> 5;
                    char firstKey = keyCharB;
                    char newSecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = shiftedFirst;
                        args[1] = mixedFirst;
                        args[0] = (int) second;
                        Object mixer = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-472802647);
                        if (mixer == null) {
                            // The method name comes from decodeBytes with zero seeds. Both lookup
                            // sites use the same key, so whichever runs first fills the cache for
                            // the other.
                            Class<?> mixerClass = (Class<?>) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(65
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) KeyEvent.keyCodeFromString(""), 971 - Drawable.resolveOpacity(0, 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, zero, name);
                            mixer = mixerClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-472802647, mixer);
                        }
                        newSecond = (Character) ((Method) mixer).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The second half is updated before the first half's mix is built from it.
                    // Swapping these two half-steps would change every output pair.
                    pair[1] = newSecond;
                    char first = pair[0];
                    int mixedSecond = pair[1] + delta ^ (pair[1] << 4)
                            + (char) (int) (keyCharC ^ 0xd2d9fb992dbf43cdL);
                    int shiftedSecond = pair[1] >>> 5;
                    char secondKey = keyCharA;
                    char newFirst;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) first;
                        Object mixer = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-472802647);
                        if (mixer == null) {
                            Class<?> mixerClass = (Class<?>) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 65,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    971 - View.MeasureSpec.getMode(0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, zero, name);
                            mixer = mixerClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-472802647, mixer);
                        }
                        newFirst = (Character) ((Method) mixer).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    pair[0] = newFirst;
                    // delta changes once per round, after both halves have been updated.
                    delta -= 40503;
                    round++;
                }
            }
            // length must be between 0 and encoded.length, or the String constructor throws
            // IndexOutOfBoundsException.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Starts from value 114 - 4*valueSeed, a length of 1 - 3*lengthSeed bytes and an index of 3 -
     * 2*indexSeed. It writes the running value as each byte, and each later byte adds
     * source[index], with index incremented first. With all seeds zero, the values are 114, 1 and
     * 3, so one byte is written and the loop returns before any read. A length of zero can't arise
     * from integer seeds.
     */
    private static void decodeBytes(byte valueSeed, short lengthSeed, byte indexSeed, Object[] result) {
        int value = 114 - valueSeed * 4;
        byte[] source = encodedBytes;
        int length = 1 - lengthSeed * 3;
        int index = 3 - indexSeed * 2;
        byte[] out = new byte[length];
        int position = 0;
        if (source == null) {
            value += index;
        }
        while (true) {
            index++;
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor builds each char as (hibyte << 8) |
                // (byte & 0xff). With hibyte 0, each byte becomes one char in 0..255.
                result[0] = new String(out, 0);
                return;
            }
            value = source[index] + value;
            position = next;
        }
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is, checked or not.
        // Declaring a RuntimeException return lets callers write throw rethrow(th), which the
        // compiler treats as ending that path.
        throw (T) th;
    }
}
