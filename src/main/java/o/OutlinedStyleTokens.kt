/*
 * Holds outlined-style token values: a shape, three color roles and an outline width computed
 * through endSection.value(1F). First access runs every init block and property initializer top to
 * bottom, so the bare references in the init blocks reach setGuidelinePercent,
 * dispatchKeyShortcutEvent and endSection in that order.
 */
package o

object OutlinedStyleTokens {
    // Token values without an accessor are still evaluated in declaration order.
    init {
        endSection.value(40F)
    }

    @JvmStatic
    val shape: getSuggestedMinimumHeight = getSuggestedMinimumHeight.CornerFull

    @JvmStatic
    val onSurface: setGuidelinePercent = setGuidelinePercent.OnSurface

    init {
        setGuidelinePercent.OnSurface
        setGuidelinePercent.Primary
        setGuidelinePercent.Primary
        setGuidelinePercent.Primary
        setGuidelinePercent.Outline
    }

    @JvmStatic
    val primary: setGuidelinePercent = setGuidelinePercent.Primary

    init {
        dispatchKeyShortcutEvent.LabelLarge
    }

    @JvmStatic
    val outline: setGuidelinePercent = setGuidelinePercent.Outline

    @JvmStatic
    val outlineWidth: Float = endSection.value(1F)

    init {
        setGuidelinePercent.Primary
        setGuidelinePercent.Outline
        setGuidelinePercent.OnSurface
        setGuidelinePercent.Primary
        setGuidelinePercent.Primary
        setGuidelinePercent.Primary
        endSection.value(18F)
        setGuidelinePercent.Primary
    }
}
