package o;

/** An event message as EventSerializer writes it: scheme, label, duration, id and data. */
public final class EventMessage {
    public final String scheme;
    public final String label;
    public final long duration;
    public final long id;
    public final byte[] data;

    public EventMessage(String scheme, String label, long duration, long id, byte[] data) {
        this.scheme = scheme;
        this.label = label;
        this.duration = duration;
        this.id = id;
        this.data = data;
    }
}
