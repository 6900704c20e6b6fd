/*
 * Models a small family of LensAngle values: a Wrapper around another LensAngle, a Named value
 * holding a string, and a LensValue holding one onTouchesColorChanged constant. Eight LensValue
 * objects, one per constant from BOOLEAN to DOUBLE, are built once at class load and handed out by
 * the static accessors, so each accessor returns the same object on every call. The text form is
 * produced outside the class by setNormalizedLensesAngles.value.
 */
package o;

public abstract class LensAngle {
    /**
     * Unlike the other static fields this is a Marker, which does not extend LensAngle.
     */
    public static final LensAngle.Marker INSTANCE;
    private static final LensAngle.LensValue BOOLEAN_VALUE;
    private static final LensAngle.LensValue CHAR_VALUE;
    private static final LensAngle.LensValue BYTE_VALUE;
    private static final LensAngle.LensValue SHORT_VALUE;
    private static final LensAngle.LensValue INT_VALUE;
    private static final LensAngle.LensValue FLOAT_VALUE;
    private static final LensAngle.LensValue LONG_VALUE;
    private static final LensAngle.LensValue DOUBLE_VALUE;

    static {
        INSTANCE = new LensAngle.Marker((byte) 0);
        BOOLEAN_VALUE = new LensAngle.LensValue(onTouchesColorChanged.BOOLEAN);
        CHAR_VALUE = new LensAngle.LensValue(onTouchesColorChanged.CHAR);
        BYTE_VALUE = new LensAngle.LensValue(onTouchesColorChanged.BYTE);
        SHORT_VALUE = new LensAngle.LensValue(onTouchesColorChanged.SHORT);
        INT_VALUE = new LensAngle.LensValue(onTouchesColorChanged.INT);
        FLOAT_VALUE = new LensAngle.LensValue(onTouchesColorChanged.FLOAT);
        LONG_VALUE = new LensAngle.LensValue(onTouchesColorChanged.LONG);
        DOUBLE_VALUE = new LensAngle.LensValue(onTouchesColorChanged.DOUBLE);
    }

    private LensAngle() {
    }

    /**
     * The byte argument is ignored; this public constructor only chains to the private one, and
     * each nested subclass calls it with 0.
     */
    public LensAngle(byte b) {
        this();
    }

    public static final LensAngle.LensValue booleanValue() {
        return BOOLEAN_VALUE;
    }

    public static final LensAngle.LensValue byteValue() {
        return BYTE_VALUE;
    }

    public static final LensAngle.LensValue charValue() {
        return CHAR_VALUE;
    }

    public static final LensAngle.LensValue doubleValue() {
        return DOUBLE_VALUE;
    }

    public static final LensAngle.LensValue shortValue() {
        return SHORT_VALUE;
    }

    public static final LensAngle.LensValue longValue() {
        return LONG_VALUE;
    }

    public static final LensAngle.LensValue intValue() {
        return INT_VALUE;
    }

    public static final LensAngle.LensValue floatValue() {
        return FLOAT_VALUE;
    }

    @Override
    public String toString() {
        return setNormalizedLensesAngles.value.ForegroundServiceStartNotAllowedException(this);
    }

    public static final class Wrapper extends LensAngle {
        /**
         * Set once in the constructor; Wrapper adds no behaviour beyond holding it.
         */
        final LensAngle delegate;

        public Wrapper(LensAngle angle) {
            super((byte) 0);
            clearConnections.SuppressLint(angle, "");
            this.delegate = angle;
        }
    }

    public static final class Named extends LensAngle {
        public final String name;

        public Named(String name) {
            super((byte) 0);
            clearConnections.SuppressLint((Object) name, "");
            this.name = name;
        }
    }

    public static final class LensValue extends LensAngle {
        public final onTouchesColorChanged value;

        /**
         * Unlike Wrapper and Named, this constructor stores value without passing it to
         * clearConnections.SuppressLint first.
         */
        public LensValue(onTouchesColorChanged value) {
            super((byte) 0);
            this.value = value;
        }
    }

    /**
     * Holds no state; its byte constructor, like LensAngle's, ignores the argument and delegates
     * to the private one.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
