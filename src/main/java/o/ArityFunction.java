/*
 * Extends Kotlin's FunctionBase with a getArity accessor returning an int, which implementations
 * must supply.
 */
package o;

public interface ArityFunction<R> extends kotlin.jvm.internal.FunctionBase<R> {
    int getArity();
}
