/*
 * Updates an onLimitFileSizeChanged receiver in place. It reads the current value through the
 * no-argument SuppressLint, combines it with an iterable of two getYellow.TargetApi constants via
 * access$saveFile, and writes the result back through the one-argument SuppressLint.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ExportRequestHandler extends connectToServices implements Function1 {

    public static final ExportRequestHandler INSTANCE = new ExportRequestHandler();

    @Override
    public final Object invoke(Object obj) {

        onLimitFileSizeChanged receiver = (onLimitFileSizeChanged) obj;

        clearConnections.SuppressLint(receiver, "");
        // The read happens before the write, so the stored value is derived from the receiver's
        // own prior value.
        receiver.SuppressLint(access$saveFile.ForegroundServiceStartNotAllowedException(receiver.SuppressLint(),
                (Iterable) V8VirtualIterator$$ExternalSyntheticLambda0.SuppressLint(new onZoomSpeedSliderChanged[]{getYellow.TargetApi.TypeReference$SpecializedBaseTypeReference,
                getYellow.TargetApi.getType})));

        // The result is always Unit.INSTANCE, whatever the update did.
        return Unit.INSTANCE;
    }

    ExportRequestHandler() {
        super(1);
    }

}
