package o

internal class ActivityStateEnabledCheck(private val box: OutlinedTextFieldDecorationBox) : connectToServices(0), Function0<Boolean> {

    // Enabled, or not enabled but something remains in the counter.
    override fun invoke(): Boolean {
        // Checked only when disabled: a remaining count of zero or less yields false.
        if (!box.enabledState.value()) {
            // This cast throws if the counter's target is not a RemainingCounter.
            if ((box.counterState.target as RemainingCounter).remainingCount() > 0) {
                return true
            } else {
                return false
            }
        } else {
            return true
        }
    }
}
