package o;

public interface DialogResult {
    public final static class Empty implements DialogResult {
        /**
         * The private constructor keeps INSTANCE the only Empty, so identity comparison works.
         */
        public final static Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
