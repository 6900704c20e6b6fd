package o

import kotlin.jvm.internal.Lambda

internal class TouchDispatchCallback : Lambda<Unit>(3), Function3<TextFieldState, UiComposer, Int, Unit> {

    /**
     * Mask 0x51 needs bit 0x10 set and bits 0x01, 0x40 clear: 0x10 passes, 0x11 fails.
     */
    fun dispatch(state: TextFieldState, gesture: UiComposer, event: Int) {
        // Skip to the group end only when the masked flags equal 16 and the composer is skipping
        if ((event and 0x51) == 16 && gesture.isSkipping())
            gesture.skipToGroupEnd()
    }

    override fun invoke(p1: TextFieldState, p2: UiComposer, p3: Int) = dispatch(p1, p2, p3)

    companion object {
        val instance = TouchDispatchCallback()
    }
}
