package o;

final class logMessage$value$5 implements onCameraSurfacesReleased {
    private logMessage.value source;
    private logMessage message;

    logMessage$value$5(logMessage.value source, logMessage message) {
        this.source = source;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        onZoomPullAClicked name = (onZoomPullAClicked) obj;
        // The cast fails with ClassCastException for any other argument type, before delegating.
        return logMessage.value.access$30800(this.source, name);
    }
}
