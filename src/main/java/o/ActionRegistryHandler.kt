package o

internal object ActionRegistryHandler : FunctionBase(3), TriFunction<ContentReceiver, UiComposer, Int, EmptyResult> {
    override fun invoke(receiver: ContentReceiver, composer: UiComposer, changed: Int): EmptyResult {
        render(receiver, composer, changed)
        return EmptyResult.INSTANCE
    }

    // Emits nothing; only skips to the group end when the call may be skipped.
    fun render(receiver: ContentReceiver, composer: UiComposer, changed: Int) {
        // The masked bits must equal exactly 16: changed = 18 gives 16 and may skip, while 17 does
        // not.
        if ((changed and 81) == 16) {
            if (composer.isSkipping()) {
                composer.skipToGroupEnd()
            }
        }
    }
}
