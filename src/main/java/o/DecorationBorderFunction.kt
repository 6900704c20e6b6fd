package o

internal object DecorationBorderFunction : connectToServices(4), Function4<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, Unit> {

    override fun invoke(state: TextFieldState, holder: SetTargetFragmentUsageViolation, composer: getColor, flags: Int): Unit {
        border(state, holder.SuppressLint, composer, flags)
        return Unit
    }

    /**
     * Bits 16, 32 and 64 of flags become 2, 4 and 8 in the flags passed to decorate, with 64
     * added: 16 gives 66 and 32 gives 68.
     */
    fun border(state: TextFieldState, value: Long, composer: getColor, flags: Int) {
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
            // Needs bits 16 and 128 set and bits 1, 64 and 512 clear, so a filled-in 32 always
            // falls through to decorate.
            composer.OutcomeReceiver()
            return
        }
        (checkAfterNewStartI.WIDE as checkAfterNewStartI.PlaybackStateCompat).getType().decorate(value, composer, ((mask shr 3) and 14) or 64)
    }
}
