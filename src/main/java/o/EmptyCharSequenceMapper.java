/*
 * Maps any logRemotePanelOrientationDeterminedChanged receiver to the empty string literal,
 * ignoring its contents; one shared INSTANCE serves every caller.
 */
package o;

import kotlin.jvm.functions.Function1;

final class EmptyCharSequenceMapper extends connectToServices implements Function1 {

    public static final EmptyCharSequenceMapper INSTANCE = new EmptyCharSequenceMapper();

    @Override
    public final Object invoke(Object obj) {

        // The cast throws ClassCastException for a non-null argument of any other type.
        logRemotePanelOrientationDeterminedChanged receiver = (logRemotePanelOrientationDeterminedChanged) obj;

        return (CharSequence) "";
    }

    EmptyCharSequenceMapper() {
        super(1);
    }


}
