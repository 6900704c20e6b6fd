package o

internal class DecorationBoxLambda : LambdaBase(3), ThreeArgFunction<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o2: Any?, obj: Any?): Any? {
        decorationBox(o as DecorationScope, o2 as GroupComposer?, (obj as Number).toInt())
        return NoResult.INSTANCE
    }

    /**
     * Mask 0x51 keeps bits 0, 4 and 6, so changed 16 can skip but 17 cannot; a null composer then
     * throws.
     */
    fun decorationBox(it: DecorationScope, composer: GroupComposer?, changed: Int) {
        // Empty content: only skip the group when nothing changed and skipping is allowed
        if ((changed and 0x51) == 16 && composer!!.isSkipping()) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = DecorationBoxLambda()
    }
}
