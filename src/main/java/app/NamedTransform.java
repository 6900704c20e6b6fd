package app;

public abstract class NamedTransform {
    public abstract Object transform(Object obj);

    @Override
    public String toString() {
        return DebugNames.simpleClassName(this) + '@' + DebugNames.hexAddress(this);
    }
}
