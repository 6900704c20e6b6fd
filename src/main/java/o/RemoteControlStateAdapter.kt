package o

/**
 * 원격 제어 상태 변경을 대상에 전달하는 함수 참조 어댑터입니다.
 */
private class RemoteControlStateAdapter(receiver: Any?) : RemoteActivityViewModel(
    1,
    receiver,
    RemoteControlSettingsHandler::class.java,
    "onRemoteControlStateChanged",
    "onRemoteControlStateChanged(Z)V",
    0
), Function1<Any?, Any?> {
    fun forwardRemoteControlState(`p`: Boolean) {
        ((receiver as RemoteControlSettingsHandler).onRemoteControlStateChanged(`p`))
    }

    override fun invoke(p1: Any?): Any? {
        // The argument must be a non-null Boolean; anything else throws before the handler is
        // called.
        forwardRemoteControlState(p1 as Boolean)
        // The handler's result is discarded; the caller always gets Unit.
        return Unit
    }
}
