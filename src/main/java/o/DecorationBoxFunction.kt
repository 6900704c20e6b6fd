package o

internal object DecorationBoxFunction : connectToServices(4), Function4<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, Unit> {

    override fun invoke(state: TextFieldState, holder: SetTargetFragmentUsageViolation, composer: getColor, flags: Int): Unit {
        box(state, holder.SuppressLint, composer, flags)
        return Unit
    }

    /**
     * Bits 16, 32 and 64 of flags move down to 2, 4 and 8 for decorate, with 64 added: flags 16
     * give 66 and flags 32 give 68.
     */
    fun box(state: TextFieldState, value: Long, composer: getColor, flags: Int) {
        var mask = flags
        // Fill in the value's flags when the caller left them empty
        if (mask and 112 == 0) {
            if (composer.value(value)) {
                mask = mask or 32
            } else {
                mask = mask or 16
            }
        }
        // Nothing to draw when the flags and the receiver allow skipping
        if (mask and 721 == 144 && composer.isSpatializerEnabled()) {
            // Reached only with bits 16 and 128 set and bits 1, 64 and 512 clear, so a filled-in
            // 32 always goes on to decorate.
            composer.OutcomeReceiver()
            return
        }
        (checkAfterNewStartI.ULTRA_WIDE as checkAfterNewStartI.UltraWideEntry).equals().decorate(value, composer, ((mask shr 3) and 14) or 64)
    }
}
