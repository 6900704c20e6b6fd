package app;

/**
 * Marks a function type taking nine parameters and returning R.
 */
public interface NineParamAction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends kotlin.Function<R> {}
