package o;

/**
 * A function that also reports its arity through getArity.
 */
public interface ArityFunction<R> extends AnyFunction<R> {
    int getArity();
}
