package o

internal object DecorationLabelFunction : connectToServices(4), Function4<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, Unit> {

    override fun invoke(state: TextFieldState, holder: SetTargetFragmentUsageViolation, composer: getColor, flags: Int): Unit {
        label(state, holder.SuppressLint, composer, flags)
        return Unit
    }

    /**
     * Bits 16, 32 and 64 of flags shift down to 2, 4 and 8 before decorate, and 64 is added: flags
     * 16 become 66 and flags 32 become 68.
     */
    fun label(state: TextFieldState, value: Long, composer: getColor, flags: Int) {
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
            // Taken only when bits 16 and 128 are set and bits 1, 64 and 512 are clear, so a
            // filled-in 32 never returns here.
            composer.OutcomeReceiver()
            return
        }
        (checkAfterNewStartI.TELE as checkAfterNewStartI.TeleEntry).equals().decorate(value, composer, ((mask shr 3) and 14) or 64)
    }
}
