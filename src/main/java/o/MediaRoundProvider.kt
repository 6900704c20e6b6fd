/*
 * A no-argument callback that, when invoked, sets the shared white balance value to tint mode
 * through WhiteBalanceContent.
 */
package o

class MediaRoundProvider(private var mediaRound: MutableValue<WhiteBalanceControl>) : BaseLambda(0), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        value()
        return UnitValue.INSTANCE
    }

    fun value() {
        WhiteBalanceContent.setMode(mediaRound, WhiteBalanceControl.TINT)
    }
}
