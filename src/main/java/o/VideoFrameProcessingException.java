/*
 * Interface of overloaded methods taking packed long values, flags, callbacks and one wide call
 * with ten floats; it holds no state, so every behavior comes from implementers.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.LayoutDirection;

public interface VideoFrameProcessingException {
    long ServiceStartNotAllowedException(long packed, boolean flag);

    /**
     * Takes nineteen arguments in fixed order: ten floats, a long, an observer, a flag, a
     * LifecycleDestroyedException, two more longs, an int mode, a Compose LayoutDirection and an
     * UnknownNull.
     */
    void ServiceStartNotAllowedException(float first, float second, float third, float fourth, float fifth, float sixth, float seventh, float eighth, float ninth, float tenth, long packed, LiveData$LifecycleBoundObserver observer, boolean flag, LifecycleDestroyedException exception, long secondPacked, long thirdPacked, int mode, LayoutDirection layoutDirection, UnknownNull unknownNull);

    void ServiceStartNotAllowedException(long packed);

    void ServiceStartNotAllowedException(FragmentState$1 state);

    void SuppressLint();

    void TargetApi();

    void TargetApi(Function1<? super FragmentState$1, Unit> surfacesReleased, Function0<Unit> destination);

    boolean TargetApi(long packed);

    void invalidate();

    void value(long packed);

    void value(supportPostponeEnterTransition transition, boolean flag);
}
