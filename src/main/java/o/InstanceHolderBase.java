package o;

public abstract class InstanceHolderBase {
    /**
     * Static field shared by all subclasses; it starts out null.
     */
    static InstanceHolderBase instance;

    public InstanceHolderBase() {
    }
}
