/*
 * Declares two flags that default to true, a boolean query, a float mapping, and a call taking a
 * RunOption, a two-argument block and a Completion.
 */
package o;

public interface AlignmentLineOffsetDpElement {
    default boolean ForegroundServiceStartNotAllowedException() {
        return true;
    }

    default boolean SuppressLint() {
        return true;
    }

    boolean value();

    float TargetApi(float f);

    Object ForegroundServiceStartNotAllowedException(RunOption option, TwoArgFunction<? super HoverableElement, ? super Completion<? super NoResult>, ? extends Object> block, Completion<? super NoResult> completion);
}
