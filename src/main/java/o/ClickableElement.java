/*
 * Declares two continuation-based operations: one that performs an action and one that yields a
 * boolean.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public interface ClickableElement extends Nullable {
    Object perform(Continuation<? super Unit> continuation);

    Object check(Continuation<? super Boolean> continuation);
}
