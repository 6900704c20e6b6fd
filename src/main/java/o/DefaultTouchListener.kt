package o

import android.view.MotionEvent

/**
 * Default listener that ignores every event and always returns Unit.
 */
internal object DefaultTouchListener : connectToServices(1), Function1<MotionEvent, Unit> {
    public override fun invoke(event: MotionEvent): Unit {
        return Unit
    }
}
