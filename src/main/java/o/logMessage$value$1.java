package o;

final class logMessage$value$1 implements onCameraSurfacesReleased {
    private logMessage.value source;
    private logMessage message;

    logMessage$value$1(logMessage.value source, logMessage message) {
        this.source = source;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        onZoomPullAClicked name = (onZoomPullAClicked) obj;
        // A non-onZoomPullAClicked argument throws ClassCastException here, before the accessor is
        // called.
        return logMessage.value.access$25000(this.source, name);
    }
}
