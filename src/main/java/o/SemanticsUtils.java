/*
 * Builds semantics modifiers by chaining a new AppendedSemanticsElement onto a Modifier with then,
 * and hands out ids from a shared counter.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public final class SemanticsUtils {

    /**
     * Static and atomic, so ids are unique across threads; the first nextId call returns 1, and
     * past Integer.MAX_VALUE the value wraps to negatives.
     */
    private static AtomicInteger idCounter = new AtomicInteger(0);

    // Always builds a non-merging element; the flag and mask arguments are not consulted.
    public static Modifier mergeSemantics$default(Modifier modifier, boolean z, Function1 function1, int i, Object obj) {
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(function1, "");
        return modifier.then(new AppendedSemanticsElement(false, function1));
    }

    public static final int nextId() {
        return idCounter.addAndGet(1);
    }

    /**
     * Unlike the $default form, this passes mergeDescendants through; a null modifier or
     * properties throws from Intrinsics before anything is built.
     */
    public static final Modifier mergeSemantics(Modifier $this$mergeSemantics, boolean mergeDescendants, Function1<? super SemanticsPropertyReceiver, Unit> properties) {
        Intrinsics.checkNotNullParameter($this$mergeSemantics, "");
        Intrinsics.checkNotNullParameter(properties, "");
        return $this$mergeSemantics.then(new AppendedSemanticsElement(mergeDescendants, properties));
    }
}
