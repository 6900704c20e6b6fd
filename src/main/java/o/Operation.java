package o;

/** The operation that LutPredicate narrows, from a P to an R; no file declares members for it. */
public interface Operation<P, R> {
}
