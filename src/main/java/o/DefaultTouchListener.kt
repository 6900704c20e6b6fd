package o

import android.view.MotionEvent

/**
 * Default listener that ignores every event and always returns keyFor.
 */
internal object DefaultTouchListener : connectToServices(1), onCameraSurfacesReleased<MotionEvent, keyFor> {
    public override fun invoke(event: MotionEvent): keyFor {
        return keyFor
    }
}
