/*
 * Function type over P1 to P8 with result R that adds no methods.
 */
package app;

public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> extends kotlin.Function<R> {
}
