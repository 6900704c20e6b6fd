package o;

public abstract class InstanceHolder {
    /**
     * Static field shared by all subclasses; it starts out null.
     */
    static InstanceHolder instance;

    public InstanceHolder() {
    }
}
