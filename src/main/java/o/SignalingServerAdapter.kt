package o

/**
 * 시그널링 서버 사용 여부 변경 콜백을 대상에 연결하는 어댑터입니다.
 */
private class SignalingServerAdapter(receiver: Any?) : RemoteActivityViewModel(
    1,
    receiver,
    RemoteControlSettingsHandler::class.java,
    "onSignalingServerCheckedChanged",
    "onSignalingServerCheckedChanged(Z)V",
    0
), Function1<Any?, Any?> {
    fun forwardSignalingServerChecked(`p`: Boolean) {
        ((receiver as RemoteControlSettingsHandler).onSignalingServerCheckedChanged(`p`))
    }

    override fun invoke(p1: Any?): Any? {
        // The checked state must arrive as a non-null Boolean; any other argument throws here.
        forwardSignalingServerChecked(p1 as Boolean)
        // The handler's outcome is not passed on; Unit is always returned.
        return Unit
    }
}
