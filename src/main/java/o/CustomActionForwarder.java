/*
 * Receives a result object, casts it to PlaybackCustomAction and passes it with the stored handler
 * to the static CustomActionHandler.dispatch. Each call also writes a sum modulo 128 into the
 * static opaqueState field.
 */
package o;

public final class CustomActionForwarder implements ResultConsumer {
    private static int opaqueSeed = 1;
    private static int opaqueState;
    private CustomActionHandler handler;

    public CustomActionForwarder(CustomActionHandler handler) {
        this.handler = handler;
    }

    @Override // o.ResultConsumer
    public final void onResult(Object obj) {
        int i = opaqueSeed + 36 - 1;
        opaqueState = i % 128;
        CustomActionHandler customActionHandler = this.handler;
        // The cast throws ClassCastException for any other result type, so only
        // PlaybackCustomAction results may reach this consumer.
        PlaybackCustomAction playbackCustomAction = (PlaybackCustomAction) obj;
        if (i % 2 != 0) {
            CustomActionHandler.dispatch(customActionHandler, playbackCustomAction);
            int length = ((Object[]) null).length;
            return;
        }
        CustomActionHandler.dispatch(customActionHandler, playbackCustomAction);
    }
}
