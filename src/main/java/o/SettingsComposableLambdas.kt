/*
 * Builds its composable holders once, when the object is first accessed, and hands them out
 * through static getters, so every caller gets the same instance. Each holder is created with its
 * own fixed key and false, given its body, and cast to the function type its getter returns.
 */
package o

object SettingsComposableLambdas {
    private val modelBinderLambda: Function3<ContainerBox, getColor, Int, Unit>
    private val colorSetterLambda: onRecordingToFileDescriptorStopped<getColor, Int, Unit>
    private val valueProviderLambda: onRecordingToFileDescriptorStopped<getColor, Int, Unit>

    init {
        val modelBinder = getPopEnterAnim(1054669501, false)
        // The cast below succeeds only if the returned holder implements Function3. Otherwise
        // initializing the object throws ClassCastException.
        modelBinder.ForegroundServiceStartNotAllowedException(ModelBinder)
        @Suppress("UNCHECKED_CAST")
        modelBinderLambda = modelBinder as Function3<ContainerBox, getColor, Int, Unit>

        val colorSetter = getPopEnterAnim(-1691071354, false)
        colorSetter.ForegroundServiceStartNotAllowedException(ColorSetter)
        @Suppress("UNCHECKED_CAST")
        colorSetterLambda = colorSetter as onRecordingToFileDescriptorStopped<getColor, Int, Unit>

        val valueProvider = getPopEnterAnim(-456021508, false)
        // The let discards ModelInitializer and passes EmptyComposableContent, so this lambda wraps
        // EmptyComposableContent; ModelInitializer is only referenced here.
        valueProvider.ForegroundServiceStartNotAllowedException(ModelInitializer.let { EmptyComposableContent })
        @Suppress("UNCHECKED_CAST")
        valueProviderLambda = valueProvider as onRecordingToFileDescriptorStopped<getColor, Int, Unit>

        // The model initializer is registered but never handed out
        val modelInitializer = getPopEnterAnim(1007281600, false)
        modelInitializer.ForegroundServiceStartNotAllowedException(ModelInitializer)
    }

    /**
     * Returns the holder that wraps EmptyComposableContent, not ModelInitializer.
     */
    @JvmStatic
    fun getValueProviderLambda(): onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
        return valueProviderLambda
    }

    @JvmStatic
    fun getModelBinderLambda(): Function3<ContainerBox, getColor, Int, Unit> {
        return modelBinderLambda
    }

    @JvmStatic
    fun getColorSetterLambda(): onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
        return colorSetterLambda
    }
}
