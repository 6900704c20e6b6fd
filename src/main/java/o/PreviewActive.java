/*
 * Abstract base on getFramingGuide whose value() is final and always throws
 * UnsupportedOperationException, so no subclass can supply a value there. Text is the one subclass
 * shown: it keeps a string, returns it from toString, and passes it with
 * PropertyManager.ERROR_CONSTANT_VALUE to PropertyFlowManager.value.
 */
package o;

import kotlin.Unit;

public abstract class PreviewActive extends getFramingGuide {
    public static final Companion Companion = new Companion((byte) 0);

    public PreviewActive() {
        // Every subclass passes Unit.INSTANCE to the parent.
        super(Unit.INSTANCE);
    }

    @Override
    public final Object value() {
        throw new UnsupportedOperationException();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; it only gives this public constructor a signature apart
         * from the private one.
         */
        public Companion(byte b) {
            this();
        }
    }

    public static final class Text extends PreviewActive {
        private final String text;

        public Text(String str) {
            super();
            clearConnections.SuppressLint((Object) str, "");
            this.text = str;
        }

        @Override
        public final onRestorePurchasesSuccess ServiceStartNotAllowedException(logLutShared loglutshared) {
            clearConnections.SuppressLint(loglutshared, "");
            // The result is cast to onRestorePurchasesSuccess, so any other return type from
            // PropertyFlowManager.value fails here with ClassCastException.
            return (onRestorePurchasesSuccess) PropertyFlowManager.value(PropertyManager.ERROR_CONSTANT_VALUE, this.text);
        }

        @Override
        public final String toString() {
            return this.text;
        }
    }
}
