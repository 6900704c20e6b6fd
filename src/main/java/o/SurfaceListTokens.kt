/*
 * Holds fixed styling values for a list surface: colors from setGuidelinePercent, fonts from
 * dispatchKeyShortcutEvent, a corner shape, opacities, and heights computed by endSection.value.
 * Kotlin runs the object's initializers once, on first access, in source order. containerColor is
 * therefore set at its declaration and every other stored field in init. @JvmStatic exposes each
 * one to Java as a static getter.
 */
package o

public object SurfaceListTokens {
    @JvmStatic
    public val containerColor: setGuidelinePercent = setGuidelinePercent.Surface

    @JvmStatic
    public val containerElevation: Float

    @JvmStatic
    public val containerShape: getSuggestedMinimumHeight

    @JvmStatic
    public val overlayColor: setGuidelinePercent

    /**
     * At 0.3 this is slightly lower than the 0.38 used for both disabled opacities.
     */
    @JvmStatic
    public val overlayOpacity: Float

    @JvmStatic
    public val disabledContentColor: setGuidelinePercent

    @JvmStatic
    public val disabledContentOpacity: Float

    @JvmStatic
    public val disabledLabelColor: setGuidelinePercent

    @JvmStatic
    public val disabledLabelOpacity: Float

    @JvmStatic
    public val inputTextColor: setGuidelinePercent

    @JvmStatic
    public val inputTextFont: dispatchKeyShortcutEvent

    @JvmStatic
    public val leadingIconColor: setGuidelinePercent

    @JvmStatic
    public val headerHeight: Float

    @JvmStatic
    public val labelColor: setGuidelinePercent

    @JvmStatic
    public val labelFont: dispatchKeyShortcutEvent

    @JvmStatic
    public val supportingTextColor: setGuidelinePercent

    @JvmStatic
    public val supportingTextFont: dispatchKeyShortcutEvent

    @JvmStatic
    public val supportingItemHeight: Float

    @JvmStatic
    public val trailingTextColor: setGuidelinePercent

    @JvmStatic
    public val trailingTextFont: dispatchKeyShortcutEvent

    @JvmStatic
    public val trailingItemHeight: Float

    init {
        // Elevation comes from getEmptyVisibility.TargetApi() rather than from endSection.value
        // like the heights.
        containerElevation = getEmptyVisibility.TargetApi()
        containerShape = getSuggestedMinimumHeight.CornerNone
        overlayColor = setGuidelinePercent.OnSurface
        overlayOpacity = 0.3f
        disabledContentColor = setGuidelinePercent.OnSurface
        disabledContentOpacity = 0.38f
        disabledLabelColor = setGuidelinePercent.OnSurface
        disabledLabelOpacity = 0.38f
        setGuidelinePercent.OnSurface
        setGuidelinePercent.OnSurfaceVariant
        setGuidelinePercent.OnSurfaceVariant
        setGuidelinePercent.OnSurface
        setGuidelinePercent.OnSurfaceVariant
        setGuidelinePercent.OnSurfaceVariant
        setGuidelinePercent.OnSurface
        setGuidelinePercent.OnSurfaceVariant
        setGuidelinePercent.OnSurfaceVariant
        inputTextColor = setGuidelinePercent.OnSurface
        inputTextFont = dispatchKeyShortcutEvent.BodyLarge
        endSection.value(69.0f)
        setGuidelinePercent.PrimaryContainer
        setGuidelinePercent.OnPrimaryContainer
        dispatchKeyShortcutEvent.TitleMedium
        getSuggestedMinimumHeight.CornerFull
        endSection.value(40.0f)
        leadingIconColor = setGuidelinePercent.OnSurfaceVariant
        endSection.value(18.0f)
        endSection.value(56.0f)
        getSuggestedMinimumHeight.CornerNone
        endSection.value(56.0f)
        getSuggestedMinimumHeight.CornerNone
        endSection.value(100.0f)
        // headerHeight uses 56, the same argument given to endSection.value several times above;
        // only this result is stored.
        headerHeight = endSection.value(56.0f)
        labelColor = setGuidelinePercent.OnSurfaceVariant
        labelFont = dispatchKeyShortcutEvent.LabelSmall
        setGuidelinePercent.OnSurface
        setGuidelinePercent.OnSurfaceVariant
        setGuidelinePercent.OnSurfaceVariant
        setGuidelinePercent.Primary
        endSection.value(56.0f)
        supportingTextColor = setGuidelinePercent.OnSurfaceVariant
        supportingTextFont = dispatchKeyShortcutEvent.BodyMedium
        // Supporting items get 88 and trailing items 72, each passed through endSection.value
        // before being stored.
        supportingItemHeight = endSection.value(88.0f)
        trailingTextColor = setGuidelinePercent.OnSurfaceVariant
        endSection.value(24.0f)
        setGuidelinePercent.OnSurfaceVariant
        // trailingTextFont and labelFont both use LabelSmall.
        trailingTextFont = dispatchKeyShortcutEvent.LabelSmall
        trailingItemHeight = endSection.value(72.0f)
        setGuidelinePercent.OnSurface
    }
}
