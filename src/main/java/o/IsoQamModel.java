/*
 * Immutable model with two flags, an optional feature and an optional stopped value; the shorter
 * constructor leaves stopped null and flag false.
 */
package o;

public final class IsoQamModel {
    final isIsoQamProFeature feature;
    final onIsoSliderDraggingStopped stopped;
    final boolean flag;
    final boolean value;
    public static final Marker MARKER = new Marker((byte) 0);
    /**
     * Built by the two-argument constructor, so feature and stopped are null and both flags are
     * false.
     */
    private static final IsoQamModel EMPTY = new IsoQamModel(null, false);

    public IsoQamModel(isIsoQamProFeature feature, onIsoSliderDraggingStopped stopped, boolean value, boolean flag) {
        this.feature = feature;
        this.stopped = stopped;
        this.value = value;
        this.flag = flag;
    }

    public IsoQamModel(isIsoQamProFeature feature, boolean value) {
        this(feature, null, value, false);
    }

    public static final class Marker {
        private Marker() {
        }

        /**
         * The byte argument is ignored; it only gives callers a public way to reach the private
         * constructor.
         */
        public Marker(byte b) {
            this();
        }
    }

    // Shared model without a feature.
    public static final IsoQamModel getInstance() {
        return EMPTY;
    }
}
