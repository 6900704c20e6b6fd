package app

import o.RemoteActivityViewModel

internal class ActivityStateChangeFrameIoProjectReference internal constructor(
    receiver: Any?
) : RemoteActivityViewModel(0, receiver, ActivityState::class.java,
    "onChangeFrameIoProjectClicked",
    "onChangeFrameIoProjectClicked()V", 0), Function0<Any?> {
    override fun invoke(): Any? {
        // Parity of this sum picks the branch; with controlState at its initial 0 the sum is 63,
        // which is odd, so Unit is returned.
        val sum: Int = controlState + 63
        controlCounter = sum % 128
        val result: Any?
        if (sum % 2 == 0) {
            invokeTarget()
            // counter guard: the even case ends in a NullPointerException
            throw NullPointerException()
        } else {
            invokeTarget()
            result = Unit
        }
        controlCounter = (controlState + 81) % 128
        return result
    }

    fun invokeTarget() {
        controlState = (controlCounter + 115) % 128
        // The cast throws when the receiver is null or not an ActivityState.
        ActivityState.changeFrameIoProject(receiver as ActivityState)
        controlState = (controlCounter + 79) % 128
    }

    companion object {
        private var controlCounter: Int = 1

        private var controlState: Int = 0
    }
}
