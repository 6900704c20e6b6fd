/*
 * Adapts a two-argument call into seekWith by casting the first argument to SeekTarget and the
 * second to Float, then returns Unit.
 */
package o

internal object SeekFunction : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    private var counter = 1
    private var seed = 82

    override fun invoke(first: Any?, second: Any?): Any? {
        val mixed = seed + 0x47
        counter = mixed % 128
        seekWith(first as SeekTarget, (second as Number).toFloat())
        val unit = Unit
        val next = seed + 0x45
        counter = next % 128
        return unit
    }

    fun seekWith(target: SeekTarget, value: Float) {
        // Because seed stays at 82, i is 127, so counter becomes 127.
        val i = seed + 45
        counter = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }
}
