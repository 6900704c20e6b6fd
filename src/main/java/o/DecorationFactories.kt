package o

object DecorationFactories {
    /**
     * Each slot binds one decoration function once, when the object initializes, and is never
     * reassigned here, so each getter returns the same instance on every call. If a cast fails,
     * initializing the object throws.
     */
    private var value: onRecoverableFilesDetected<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, keyFor>? = (getPopEnterAnim(-558650049, false).also { it.bind(DecorationBoxFunction) } as getPostOnViewCreatedAlpha) as onRecoverableFilesDetected<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, keyFor>?

    private var border: onRecoverableFilesDetected<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, keyFor>? = (getPopEnterAnim(-429164577, false).also { it.bind(DecorationBorderFunction) } as getPostOnViewCreatedAlpha) as onRecoverableFilesDetected<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, keyFor>?

    private var label: onRecoverableFilesDetected<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, keyFor>? = (getPopEnterAnim(-558974913, false).also { it.bind(DecorationLabelFunction) } as getPostOnViewCreatedAlpha) as onRecoverableFilesDetected<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, keyFor>?

    @JvmStatic
    fun getBox(): onRecoverableFilesDetected<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, keyFor>? {
        // Backed by the field named value, which holds DecorationBoxFunction.
        return value
    }

    @JvmStatic
    fun getBorder(): onRecoverableFilesDetected<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, keyFor>? {
        return border
    }

    @JvmStatic
    fun getLabel(): onRecoverableFilesDetected<TextFieldState, SetTargetFragmentUsageViolation, getColor, Int, keyFor>? {
        return label
    }
}
