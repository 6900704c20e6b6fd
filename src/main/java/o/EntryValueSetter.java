package o;

public abstract class EntryValueSetter {
    /**
     * Both overloads do nothing by default; subclasses override only what they need.
     */
    public void set(long n) {
    }

    public void set(ValueEntry entry) {
    }
}
