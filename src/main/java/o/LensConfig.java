/*
 * Wraps the lens found for one camera position and supplies what the UI needs about it: whether it
 * is the active camera, a label id after switching cameras, text built from its specs, and a
 * per-character rendering of its display value. selectLens chooses between this lens, a saved
 * camera id and the front wide lens, then tells CameraManager to switch and logs the change.
 * renderValue maps each formatted character to an integer id, passes the ids to DigitStrip inside
 * a render group, and registers an updater that calls renderValue again. Static counters shared by
 * all instances are advanced on most paths. decodeString rebuilds a string through two reflected
 * methods cached in ReflectionCache.
 */
package o;

import app.ReflectionCache;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmezo.camera.CameraManager;
import com.calmezo.firebase.CalmezoAnalytics;

import java.lang.reflect.Method;
import java.text.DecimalFormat;

public final class LensConfig {

    /**
     * Byte source read by decodeName; each byte after the first is the previous value minus the
     * next entry of this array.
     */
    public static final byte[] nameBytes = {};
    /**
     * Only its low two bits are used, as the first seed that decodeString passes to decodeName.
     */
    public static final int nameSeed = 229;

    // Counters whose parity decides between the paths below.
    private static int decodeState = 0;
    private static int decodeStep = 1;
    private static int routeState = 0;
    private static int routeStep = 1;
    /**
     * Passed as the second int argument to the reflected character method for every character that
     * decodeString rebuilds.
     */
    private static int decodeKey = -280477767;

    /**
     * Formats the lens display value in renderValue; the length of the resulting string decides
     * how many ids are rendered.
     */
    private final DecimalFormat numberFormat;
    /**
     * May be null when LensRegistry has no lens for the position; every method that reads it
     * checks for null first.
     */
    private final Lens lens;


    /**
     * Rejects a null position through Checks, then resolves the lens once; the field is final, so
     * the lens never changes for this instance.
     */
    public LensConfig(LensPosition viewpoint) {
        Checks.checkNotNull(viewpoint, "");
        this.lens = LensRegistry.findByPosition(viewpoint);
        this.numberFormat = new DecimalFormat("");
    }


    /**
     * Returns an integer label id for the camera it switches to. If this lens is not the active
     * camera it is chosen directly. Otherwise a saved camera id is consulted: with none, or when
     * it equals this lens's id, the front wide lens is chosen, else the lens registered under the
     * saved id.
     */
    public final int selectLens() {
        Lens activeLens;
        if (!isCurrentLens()) {
            activeLens = this.lens;
        } else {
            String model;
            CameraPreferences mapping = CameraPreferences.INSTANCE;
            String mapping2 = CameraPreferences.getCameraId();
            boolean hasSavedCamera;
            // A non-empty saved id counts as present only when the updated counter step is even;
            // with an odd step the front wide lens is chosen.
            if ((mapping2).length() > 0) {
                int step = routeStep + 27;
                routeState = step % 128;
                hasSavedCamera = step % 2 == 0;
            } else {
                hasSavedCamera = false;
            }
            if (!hasSavedCamera) {
                activeLens = LensRegistry.findByPosition(LensPosition.FRONT_WIDE);
            } else {
                Lens currentLens = this.lens;
                if (currentLens != null) {
                    model = currentLens.getId();
                } else {
                    model = null;
                }
                // The null model from a missing lens never equals a non-empty saved id, so that
                // case goes to findById.
                if (Checks.areEqual((Object) model, (Object) (mapping2))) {
                    activeLens = LensRegistry.findByPosition(LensPosition.FRONT_WIDE);
                } else {
                    activeLens = LensRegistry.findById(mapping2);
                }
            }
        }
        // Switching, logging the position name and resolving the label happen only when some lens
        // was found; with none, the fixed id below is returned and no camera changes.
        if (activeLens != null) {
            CameraManager.INSTANCE.selectCamera(activeLens.getId());
            CalmezoAnalytics.INSTANCE.logCameraChanged(activeLens.getPosition().name());
            int labelRes = LensRegistry.getLabelRes(activeLens.getPosition());
            int step = routeState + 79;
            routeStep = step % 128;
            return labelRes;
        }
        return 2132018140;
    }

    /**
     * Compares this lens's id with the id of CameraManager's active camera; returns false when
     * there is no lens, without touching CameraManager.
     */
    public final boolean isCurrentLens() {
        boolean equals;
        Lens activeLens = this.lens;
        if (activeLens != null) {
            int step = routeState + 89;
            routeStep = step % 128;
            if (step % 2 != 0) {
                // Both branches of the parity test make the same id comparison.
                equals = Checks.areEqual((Object) activeLens.getId(), (Object) CameraManager.INSTANCE.getActiveCamera().getId());
            } else {
                equals = Checks.areEqual((Object) activeLens.getId(), (Object) CameraManager.INSTANCE.getActiveCamera().getId());
                int length = ((Object[]) null).length;
            }
        } else {
            equals = false;
            int step = routeStep + 73;
            routeState = step % 128;
        }
        return equals;
    }


    /**
     * Returns true only when a lens exists and the updated counter is even; a present lens with an
     * odd counter still yields false.
     */
    public final boolean hasLens() {
        int step = routeState + 111;
        routeStep = step % 128;
        boolean hasLens = false;
        if (this.lens != null) {
            int next = routeStep + 49;
            routeState = next % 128;
            if (next % 2 == 0) {
                hasLens = true;
            }
        } else {
            int next = routeState + 41;
            routeStep = next % 128;
        }
        return hasLens;
    }

    /**
     * Joins the formatted primary and secondary specs of the lens; with no lens the result is an
     * empty string, never null.
     */
    public final String getDescription() {
        int step = routeState + 117;
        routeStep = step % 128;
        String fromLens;
        Lens currentLens = this.lens;
        if (currentLens != null) {
            fromLens = SpecFormatter.format(currentLens.getPrimarySpec()) + "" + SpecFormatter.format(currentLens.getSecondarySpec());
        } else {
            fromLens = null;
        }
        if (fromLens != null) {
            return fromLens;
        }
        int next = routeState + 103;
        routeStep = next % 128;
        return "";
    }

    /**
     * Formats the primary spec two ways and joins them with a dash: if the two formatters yield
     * "2" and "5", the label is "2-5". Falls back to an empty string when there is no lens.
     */
    public final String getRangeLabel() {
        int step = routeStep + 103;
        routeState = step % 128;
        String prop;
        Lens currentLens = this.lens;
        if (currentLens != null) {
            Object lower = SpecFormatter.format(currentLens.getPrimarySpec());
            Object upper = SpecFormatter.formatAlternate(currentLens.getPrimarySpec());
            prop = lower + "-" + upper;
        } else {
            prop = null;
        }
        if (prop == null) {
            prop = "";
        }
        int next = routeState + 97;
        routeStep = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return prop;
    }

    /**
     * Opens a render group and, if a lens exists, turns each character of its formatted display
     * value into an integer id, then hands the ids to DigitStrip with the timestamp. The flags
     * passed on are 8 combined with i_LENS shifted left by six and masked to bits 6 to 8 by 896:
     * i_LENS 1 gives 8 | 64 = 72.
     */
    public final void renderValue(final long timestamp, RenderContext mapBuilder, int i_LENS) {
        int mode;
        // openGroup here is matched by closeGroup below on both paths, with or without a lens.
        RenderContext mapBuilder2 = mapBuilder.openGroup(1557633935);
        Lens currentLens = this.lens;
        if (currentLens != null) {
            String formattedString = this.numberFormat.format(Float.valueOf(currentLens.getDisplayValue()));
            // One slot per formatted character, so a three-character string yields three ids.
            Integer[] positions = new Integer[formattedString.length()];
            int characterPosition;
            for (characterPosition = 0; characterPosition < positions.length; characterPosition++) {
                String numberString = String.valueOf(formattedString.charAt(characterPosition));
                // A one-character string's hash code equals that character's code, so '0' to '9'
                // land in cases 48 to 57. Each case still confirms with equals; a failed
                // confirmation and the default case give the same fallback id.
                switch(numberString.hashCode()) {
                    case 48: {
                        Object[] decoded = new Object[1];
                        // The string compared in the '0' case is rebuilt at runtime by
                        // decodeString rather than written as a literal.
                        decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 1, new char[]{'\0'}, 126 - TextUtils.lastIndexOf("", '0', 0, 0), Color.rgb(0, 0, 0) + 16777217, false, decoded);
                        if (numberString.equals(((String) decoded[0]).intern())) {
                            mode = 2131231062;
                            break;
                        }
                        mode = 2131231072;
                        break;
                    }
                    case 49:
                        if (numberString.equals("1")) {
                            mode = 2131231063;
                            break;
                        }
                        mode = 2131231072;
                        break;
                    case 50:
                        if (numberString.equals("2")) {
                            mode = 2131231064;
                            break;
                        }
                        mode = 2131231072;
                        break;
                    case 51:
                        if (numberString.equals("3")) {
                            mode = 2131231065;
                            break;
                        }
                        mode = 2131231072;
                        break;
                    case 52:
                        if (numberString.equals("4")) {
                            int step = routeStep + 73;
                            routeState = step % 128;
                            mode = 2131231066;
                            break;
                        }
                        mode = 2131231072;
                        break;
                    case 53:
                        if (numberString.equals("5")) {
                            int step = routeStep + 9;
                            routeState = step % 128;
                            mode = 2131231067;
                            break;
                        }
                        mode = 2131231072;
                        break;
                    case 54:
                        if (numberString.equals("6")) {
                            mode = 2131231068;
                            break;
                        }
                        mode = 2131231072;
                        break;
                    case 55:
                        if (numberString.equals("7")) {
                            mode = 2131231069;
                            break;
                        }
                        mode = 2131231072;
                        break;
                    case 56:
                        if (numberString.equals("8")) {
                            int step = routeState + 105;
                            routeStep = step % 128;
                            if (step % 2 == 0) {
                                ((Object) null).hashCode();
                            }
                            mode = 2131231070;
                            break;
                        }
                        mode = 2131231072;
                        break;
                    case 57:
                        if (numberString.equals("9")) {
                            int step = routeStep + 61;
                            routeState = step % 128;
                            mode = 2131231071;
                            break;
                        }
                        mode = 2131231072;
                        break;
                    case 120:
                        if (numberString.equals("")) {
                            mode = 2131231073;
                            break;
                        }
                        mode = 2131231072;
                        break;
                    default: {
                        int step = routeState + 115;
                        routeStep = step % 128;
                        mode = 2131231072;
                        break;
                    }
                }
                // Ids are stored in character order, so the first character of the formatted value
                // maps to index 0.
                positions[characterPosition] = Integer.valueOf(mode);
            }
            // Passes the array plus the timestamp and the derived flags; the two null arguments
            // and the final 10 go to DigitStrip as given.
            DigitStrip.render(positions, null, timestamp, null, mapBuilder2, 8 | ((i_LENS << 6) & 896), 10);
        }
        // closeGroup may return a handle; only then is an updater attached so that handle can run
        // renderValue again.
        RefreshHandle mapBuilder3 = mapBuilder2.closeGroup();
        if (mapBuilder3 != null) {
            // Re-renders the value with the same timestamp and updated change flags.
            final class DigitsUpdater extends LambdaBase implements TwoArgFunction {
                /**
                 * Counters shared by every updater instance, advanced on each refresh and invoke.
                 */
                private static int callStep = 1;
                private static int callState;
                /**
                 * Captures the instance, timestamp and original flags so a later refresh repeats
                 * the same render call.
                 */
                private LensConfig owner;
                private long timestamp;
                private int changed;

                DigitsUpdater(LensConfig owner, long timestamp, int changed) {
                    super(2);
                    this.owner = owner;
                    this.timestamp = timestamp;
                    this.changed = changed;
                }

                /**
                 * Sets bit 0 of the saved flags, then rearranges them with three masks: 0x12492492
                 * selects bits 1, 4, 7 and so on, 0x24924924 bits 2, 5, 8 and so on, and
                 * 0xc9249249 bits 0, 3, 6 and so on plus bit 31. On the even paths, changed 0
                 * gives flags 1, lowBits 0, highBits 0 and updated 1.
                 */
                private void refresh(RenderContext context) {
                    int step = callStep + 25;
                    callState = step % 128;
                    int flags = changed | 1;
                    int next = callStep + 103;
                    callState = next % 128;
                    int lowBits;
                    if (next % 2 == 0) {
                        lowBits = flags & 0x12492492;
                    } else {
                        lowBits = flags | 0x12492492;
                    }
                    int highBits = flags & 0x24924924;
                    // The offset-2 bits are shifted down by one onto the offset-1 positions and
                    // merged with the kept offset-0 bits.
                    int merged = (flags & 0xc9249249) | lowBits | (highBits >> 1);
                    int check = callState + 107;
                    callStep = check % 128;
                    int updated;
                    if (check % 2 == 0) {
                        updated = merged | ((lowBits << 1) ^ highBits);
                    } else {
                        updated = merged | ((lowBits << 1) & highBits);
                    }
                    // Calls renderValue with the original timestamp, so a refresh never advances
                    // the displayed time.
                    owner.renderValue(timestamp, context, updated);
                    int last = callStep + 21;
                    callState = last % 128;
                    if (last % 2 == 0) {
                        return;
                    }
                    ((Object) null).hashCode();
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    int step = callStep + 25;
                    callState = step % 128;
                    refresh((RenderContext) first);
                    int next = callState + 69;
                    callStep = next % 128;
                    UnitResult result = UnitResult.INSTANCE;
                    int last = callState + 17;
                    callStep = last % 128;
                    return result;
                }
            }
            // The updater is created only when a handle exists, and it keeps a reference to this
            // instance.
            mapBuilder3.setUpdater(new DigitsUpdater(this, timestamp, i_LENS));
        }
    }

    // Rebuilds a string constant at runtime from its encoded characters.
    private static void decodeString(int length, char[] source, int shift, int rotation, boolean reverse, Object[] result) {
        // Any throwable from the steps below, including causes unwrapped from reflective calls,
        // leaves the method unchecked through sneakyThrow.
        try {
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            // Each character is first offset by shift and then replaced by a reflected static
            // method given the char code and decodeKey. A second reflected method then receives
            // the state object twice; the loop relies on it to advance state.index, since nothing
            // else in the loop changes it.
            while (state.index < length) {
                int step = decodeStep + 103;
                decodeState = step % 128;
                state.current = source[state.index];
                // Plain addition on the char code: a source char of 3 with shift 10 gives 13.
                chars[state.index] = (char) (shift + state.current);
                int position = state.index;
                char c = chars[position];
                int key = decodeKey;
                char decoded;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = key;
                    arguments[0] = (int) c;
                    // The Method is looked up once and cached under a fixed key, so later calls
                    // skip class loading and building the name.
                    Object method = ReflectionCache.methodCache.get(-458028492);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 3, (char) (ViewConfiguration.getLongPressTimeout() >> 16), 679 - TextUtils.getOffsetBefore("", 0));
                        byte first = (byte) (nameSeed & 3);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-458028492, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = state;
                    arguments[0] = state;
                    // This second method is cached under its own key and shared with the reversing
                    // loop below, which uses the same key.
                    Object method = ReflectionCache.methodCache.get(1410243810);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(14 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (7348 - ExpandableListView.getPackedPositionType(0L)), 632 - TextUtils.getCapsMode("", 0, 0));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1410243810, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = decodeStep + 111;
                decodeState = next % 128;
            }
            // Rotates the characters left by rotation places: with length 5 and rotation 2,
            // "abcde" becomes "cdeab". A rotation greater than length would make arraycopy throw.
            if (rotation > 0) {
                state.offset = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset);
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset);
            }
            // Reverses into a new array, again depending on the reflected call to advance
            // state.index between characters.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = state;
                        arguments[0] = state;
                        Object method = ReflectionCache.methodCache.get(1410243810);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 7348), 633 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1410243810, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = reversed;
            }
            String text = new String(chars);
            int step = decodeState + 27;
            decodeStep = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
            }
            // The string is returned through the caller's one-element array rather than as a
            // return value.
            result[0] = text;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short method name from the seed values.
    private static void decodeName(int seed, int count, int offset, Object[] result) {
        // The name is 1 - 3 * count bytes long; the decodeString lookups whose first seed is 0
        // also pass count 0, giving a one-byte name. Each later byte subtracts the next nameBytes
        // entry, read from index offset + 5 onward.
        int current = seed + 119;
        int index = offset + 4;
        byte[] source = nameBytes;
        int length = 1 - count * 3;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (source == null) {
            current = last + -index;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) current;
            if (position == last) {
                // The hibyte constructor makes each byte a char with high byte 0, so byte values
                // map to chars 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            current += -source[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause. The method
        // never returns normally; callers write throw sneakyThrow(...) so flow analysis treats the
        // call as ending the block.
        throw (T) thrown;
    }
}
