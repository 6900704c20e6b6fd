package o

/**
 * 역할 인덱스 변경 콜백을 대상에 연결하는 어댑터입니다.
 */
private class DeviceRoleIndexAdapter(receiver: Any?) : RemoteActivityViewModel(
    1,
    receiver,
    RemoteControlSettingsHandler::class.java,
    "onDeviceRoleIndexChanged",
    "onDeviceRoleIndexChanged(I)V",
    0
), Function1<Any?, Any?> {
    fun forwardDeviceRoleIndex(p0: Int) {
        ((receiver as RemoteControlSettingsHandler).onDeviceRoleIndexChanged(p0))
    }

    /**
     * The result is always Unit, whatever the handler does.
     */
    override fun invoke(p1: Any?): Any? {
        // Any Number is accepted and truncated to Int, so 2.9 arrives as 2.
        forwardDeviceRoleIndex((p1 as Number).toInt())
        return Unit
    }
}
