package o;

/** Base of VoidResult, kotlin.Unit under another name: it holds the one instance. */
public abstract class VoidBase {
    public static final VoidResult INSTANCE = new VoidResult();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
