package o;

public interface DialogResult {

    /** The dialog to show; none (null) clears the dialog. */
    default DialogType getType() {
        return null;
    }

    /** Runs after the confirm button closed the dialog; null when nothing follows. */
    default Destination<kotlin.Unit> getConfirm() {
        return null;
    }

    default Destination<kotlin.Unit> getCancel() {
        return null;
    }

    default Destination<kotlin.Unit> getNeutral() {
        return null;
    }

    public final static class Empty implements DialogResult {
        /**
         * The private constructor keeps INSTANCE the only Empty, so identity comparison works.
         */
        public final static Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
