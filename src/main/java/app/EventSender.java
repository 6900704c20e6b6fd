/*
 * Sends events by wrapping each one in a SendRequest with this sender's fixed level, name, encoder
 * and API level, then passing it with a callback to the package handler. The one-argument send
 * supplies a DefaultSendCallback.
 */
package app;

public final class EventSender<T> implements Sender<T> {
    private final ApiLevel apiLevel;
    private final Encoder<T, byte[]> encoder;
    public final EventLevel level;
    private final String name;
    private final IPackageHandler sender;

    EventSender(EventLevel eventLevel, String name, ApiLevel log, Encoder<T, byte[]> encoder, IPackageHandler packageHandler) {
        this.level = eventLevel;
        this.name = name;
        this.apiLevel = log;
        this.encoder = encoder;
        this.sender = packageHandler;
    }

    @Override
    public final void send(Event<T> sdkEvent) {
        send(sdkEvent, new DefaultSendCallback());
    }

    @Override
    public final void send(Event<T> sdkEvent, SendCallback callback) {
        this.sender.send(new SendRequest.Builder().setLevel(this.level).setEvent(sdkEvent).setName(this.name).setEncoder(this.encoder).setApiLevel(this.apiLevel).build(), callback);
    }
}
