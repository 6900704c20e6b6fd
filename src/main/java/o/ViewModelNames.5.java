package o;

public final class ViewModelNames {
    public static final class GammaCurve {

        private static int sequence;
        private static int guard = 1;

        /**
         * The counter arithmetic never changes the returned value; it only decides whether a throw
         * happens first.
         */
        public static String className() {
            // Counter bookkeeping; an even result throws a NullPointerException.
            int doubled = (sequence | 0x2b) << 1;
            int negated = -(~sequence & 0x2b | sequence & ~0x2b);
            int next = ((doubled | negated) << 1) - (negated ^ doubled);
            guard = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            int low = guard & 0x41;
            int high = guard ^ 0x41 | low;
            next = ((low | high) << 1) - (high ^ low);
            sequence = next % 128;
            // Must stay non-null, because NameResolver.resolveName throws on a null name.
            return "com.calmezo.ui.main.viewmodels.GammaCurveQamViewModel";
        }
    }
}
