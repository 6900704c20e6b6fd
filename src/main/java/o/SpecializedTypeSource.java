/*
 * A declaration base that keeps a containing declaration and a source, passes annotations and name
 * to its superclass, and hands these back through getters that refuse null. The constructor and
 * each getter send a null to throwNotNullViolation, which builds a @NotNull-style message and
 * throws; parts of that message come from decodeString and decodeBytes, which use reflected
 * helpers cached in SliceSpecParcelizer's shared map. getReference serves the superclass reference
 * through getRawType, so both share its null check. The static counters are advanced modulo 128
 * along most paths.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public abstract class SpecializedTypeSource extends logCalmezoLabsState implements SpecializedReferenceSource {
    /**
     * Byte decrements for decodeBytes, one per output byte after the first.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_BYTES_SEED = 247;
    private static int decodeExitState = 0;
    private static int decodeLoopState = 1;
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    /**
     * Passed to each reflected decoding step, and XORed with a constant before unpack.
     */
    private static long decodeKey = 8126453470750876042L;
    private final logCaptureRateChanged containingDeclaration;
    private final logPresetRenamed source;

    /**
     * Arguments are checked in order as slots 0 to 3, so the first null one is reported; all four
     * checks run before super, so a failing call never builds the superclass part.
     */
    protected SpecializedTypeSource(logCaptureRateChanged containingDeclaration, logWebRtcCaptureEvent annotations, onZoomPullAClicked name, logPresetRenamed source) {
        if (containingDeclaration == null) {
            int i = branchSeed + 91;
            branchCounter = i % 128;
            int i2 = i % 2;
            throwNotNullViolation(0);
            int i3 = branchCounter + 49;
            branchSeed = i3 % 128;
            int i4 = i3 % 2;
        }
        if (annotations == null) {
            throwNotNullViolation(1);
        }
        if (name == null) {
            throwNotNullViolation(2);
        }
        if (source == null) {
            throwNotNullViolation(3);
        }
        super(annotations, name);
        this.containingDeclaration = containingDeclaration;
        this.source = source;
    }

    /**
     * The superclass reference is cast to TypeSource, so a reference of another type throws
     * ClassCastException; a null one becomes slot 4, an IllegalStateException naming getOriginal.
     */
    public TypeSource getRawType() {
        try {
            int i = branchCounter + 83;
            branchSeed = i % 128;
            int i2 = i % 2;
            TypeSource typeSource = (TypeSource) super.getReference();
            if (typeSource == null) {
                throwNotNullViolation(4);
                int i3 = branchCounter + 109;
                branchSeed = i3 % 128;
                int i4 = i3 % 2;
            }
            return typeSource;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Narrows to logCaptureRateChanged by returning getRawType's result, which has already been
     * checked for null.
     */
    @Override
    public logCaptureRateChanged getReference() {
        int i = branchSeed + 25;
        branchCounter = i % 128;
        int i2 = i % 2;
        TypeSource rawType = getRawType();
        try {
            int i3 = branchCounter + 29;
            branchSeed = i3 % 128;
            if (i3 % 2 == 0) {
            }
            return rawType;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the stored source; the constructor refused a null source and the field is final, so
     * the null branch cannot fire for a constructed instance. There, counter parity picks slot 6,
     * an IllegalStateException naming getSource, or slot 26.
     */
    @Override
    public logPresetRenamed getType() {
        try {
            int i = branchSeed + 95;
            branchCounter = i % 128;
            logPresetRenamed result = null;
            if (i % 2 != 0) {
                result.hashCode();
                result = this.source;
            } else {
                result = this.source;
                if (result == null) {
                    int i2 = branchSeed + 97;
                    branchCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        try {
                            throwNotNullViolation(26);
                        } catch (Exception e) {
                            throw e;
                        }
                    } else {
                        throwNotNullViolation(6);
                    }
                }
            }
            int i3 = branchSeed + 3;
            branchCounter = i3 % 128;
            if (!(i3 % 2 != 0)) {
                return result;
            }
            Object[] nullArray = null;
            int length = nullArray.length;
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the stored containing declaration; a null reports slot 5, an IllegalStateException
     * naming getContainingDeclaration, though the constructor already refused a null one.
     */
    @Override
    public logCaptureRateChanged createSpecializedTypeReference() {
        try {
            int i = branchCounter + 23;
            branchSeed = i % 128;
            int i2 = i % 2;
            logCaptureRateChanged declaration = this.containingDeclaration;
            if (declaration == null) {
                int i3 = branchCounter + 27;
                branchSeed = i3 % 128;
                int i4 = i3 % 2;
                try {
                    throwNotNullViolation(5);
                } catch (Exception e) {
                    throw e;
                }
                int i5 = branchSeed + 13;
                branchCounter = i5 % 128;
                if (i5 % 2 == 0) {
                }
            }
            return declaration;
        } catch (Exception e2) {
            throw e2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Checked throwables pass through the unchecked cast to the erased type parameter without
        // a throws clause.
        throw (T) thrown;
    }

    // Builds and throws the @NotNull failure for the given parameter or return slot.
    private static void throwNotNullViolation(int index) {
        // Slots 0 to 3 are constructor parameters and use the parameter format, with args holding
        // the parameter name, a decoded name and "<init>"; slots 4 to 6 are return values and use
        // the method format, with a decoded name and the method name. For example, slot 2 yields
        // "name", the decoded name and "<init>", thrown as IllegalArgumentException.
        String format;
        if (index != 4) {
            int i = branchSeed + 111;
            branchCounter = i % 128;
            int i2 = i % 2;
            if (index != 5 && index != 6) {
                format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            } else {
                format = "@NotNull method %s.%s must not return null";
            }
        } else {
            format = "@NotNull method %s.%s must not return null";
        }
        int size;
        if (index != 4 && index != 5 && index != 6) {
            int i = branchSeed + 47;
            branchCounter = i % 128;
            // Parameter slots get a 3- or 4-element array by counter parity; String.format ignores
            // a fourth, still-null element because the format has three specifiers.
            size = i % 2 != 0 ? 4 : 3;
        } else {
            size = 2;
        }
        Object[] args = new Object[size];
        switch (index) {
            case 1:
                args[0] = "annotations";
                break;
            case 2: {
                args[0] = "name";
                int i = branchSeed + 55;
                branchCounter = i % 128;
                int i2 = i % 2;
                break;
            }
            case 3:
                args[0] = "source";
                break;
            case 4:
            case 5:
            case 6: {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int seed = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decodeString(seed, encoded, decoded);
                args[0] = ((String) decoded[0]).intern();
                break;
            }
            // Slot 0 and any number outside 1 to 6 take this branch and name
            // containingDeclaration.
            default:
                args[0] = "containingDeclaration";
                break;
        }
        if (index == 4) {
            args[1] = "getOriginal";
        } else if (index == 5) {
            args[1] = "getContainingDeclaration";
        } else if (index == 6) {
            args[1] = "getSource";
        } else {
            int seed = android.os.Process.myPid() >> 22;
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(seed, encoded, decoded);
            args[1] = ((String) decoded[0]).intern();
        }
        if (index != 4) {
            int i = branchCounter + 101;
            branchSeed = i % 128;
            if ((i % 2 == 0 || index != 5) && index != 6) {
                args[2] = "<init>";
            }
        }
        String message = String.format(format, args);
        // Slots 4, 5 and 6 end in IllegalStateException and all others in
        // IllegalArgumentException; every path ends in a throw, so callers never continue past
        // this call.
        if (index != 4 && index != 5) {
            int i = branchSeed + 61;
            branchCounter = i % 128;
            int i2 = i % 2;
            if (index != 6) {
                throw new IllegalArgumentException(message);
            }
        }
        throw new IllegalStateException(message);
    }

    // Decodes an obfuscated string through reflected helpers; out[0] receives the result.
    private static void decodeString(int seed, char[] encoded, Object[] out) {
        // unpack yields a char array whose first four chars serve as a repeating key: from index 4
        // on, each char is XORed with the key char at index % 4 and passed, with its offset from 4
        // and decodeKey, to a reflected step. At index 6 the step gets chars[6] ^ chars[2] and
        // offset 2.
        try {
            enableGCNotification cursor = new enableGCNotification();
            char[] chars = enableGCNotification.unpack(decodeKey ^ 0x671a81b121bbaecL, encoded, seed);
            cursor.value = 4;
            while (cursor.value < chars.length) {
                int i = decodeExitState + 1;
                decodeLoopState = i % 128;
                int i2 = i % 2;
                cursor.offset = cursor.value - 4;
                int index = cursor.value;
                long mixed = chars[cursor.value] ^ chars[cursor.value % 4];
                long offset = cursor.offset;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The per-character method is looked up once: its class comes from
                    // SliceSpecParcelizer, its name from decodeBytes, and it takes three longs.
                    Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(1824009947);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long uptime = android.os.SystemClock.uptimeMillis();
                        Class owner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11,
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                737 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte first = zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, first, (byte) (first - 1), name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                        SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(1824009947, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwraps InvocationTargetException so the step's own exception propagates.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[index] = decoded;
                // The cursor advances only through this reflected call, which gets the cursor as
                // both arguments.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(1140231318);
                    if (method == null) {
                        method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(13
                                - View.combineMeasuredStates(0, 0), (char) (Color.blue(0) + 24416),
                                619 - Drawable.resolveOpacity(0, 0))).getMethod("", Object.class, Object.class);
                        SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(1140231318, method);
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
            // The four leading key characters are dropped, so a 10-char array yields a 6-char
            // string.
            String result = new String(chars, 4, chars.length - 4);
            int i = decodeLoopState + 55;
            decodeExitState = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable th) {
            // Checked throwables escape unchanged through sneakyThrow's unchecked cast.
            throw sneakyThrow(th);
        }
    }

    // Rebuilds a short name from NAME_BYTES; out[0] receives it.
    private static void decodeBytes(short start, byte lengthFactor, byte position, Object[] out) {
        // Writes 1 - 4*lengthFactor bytes: the first is 122 + 4*start and each later one subtracts
        // source[index], with index starting at position + 5. The only shown call passes
        // lengthFactor 0, so one byte is written and NAME_BYTES is not read.
        byte[] source = NAME_BYTES;
        int index = position + 4;
        int value = start * 4 + 122;
        int length = 1 - lengthFactor * 4;
        byte[] result = new byte[length];
        int written = -1;
        int last = length - 1;
        if (source == null) {
            value += -index;
            written = -1;
        }
        while (true) {
            written++;
            index++;
            result[written] = (byte) value;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += -source[index];
        }
    }
}
