/*
 * Stores a content state, two integers, a scale, a flags word, a width holder and seven callbacks,
 * and renders them when invoked as a three-argument function. invoke casts its untyped arguments
 * and forwards to value, which branches on the state: Pending shows only a busy indicator, Ready
 * picks one of two ContentLayouts calls and then shows a busy indicator, and any other state
 * renders nothing. Each branch starts with SuppressLint under its own integer key and ends with a
 * matching createSpecializedTypeReference call.
 */
package o

/**
 * Needed because init casts the in-projected callbacks to invariant function types, which are
 * unchecked casts.
 */
@Suppress("UNCHECKED_CAST")
internal class ContentStateLambda(configuration: ContentState, value: Int, toStringValue: Int, scale: Float, releasedBoolean: Function1<in Boolean, Unit>, destinationA: Function0<Unit>, destinationB: Function0<Unit>, destinationC: Function0<Unit>, releasedInt1: Function1<in Int, Unit>, releasedInt2: Function1<in Int, Unit>, destinationD: Function0<Unit>, flags: Int, widthHolder: intrinsicWidth) : connectToServices(3), Function3<Any?, Any?, Any?, Any> {
    private var releasedBoolean: Function1<Boolean, Unit>

    private var destinationA: Function0<Unit>

    private var destinationB: Function0<Unit>

    private var destinationC: Function0<Unit>

    private var releasedInt1: Function1<Int, Unit>

    private var releasedInt2: Function1<Int, Unit>

    private var destinationD: Function0<Unit>

    private var widthHolder: intrinsicWidth

    private var value: Int = 0

    private var toStringValue: Int = 0

    private var scale: Float = 0f

    private var configuration: ContentState

    private var flags: Int = 0

    init {
        this.configuration = configuration
        this.value = value
        this.toStringValue = toStringValue
        this.scale = scale
        this.releasedBoolean = releasedBoolean as Function1<Boolean, Unit>
        this.destinationA = destinationA
        this.destinationB = destinationB
        this.destinationC = destinationC
        this.releasedInt1 = releasedInt1 as Function1<Int, Unit>
        this.releasedInt2 = releasedInt2 as Function1<Int, Unit>
        this.destinationD = destinationD
        this.flags = flags
        this.widthHolder = widthHolder
    }

    public final fun value(scope: setSupportImageTintList, composer: getColor, changed: Int) {
        val configuration = this.configuration
        if (configuration is ContentState.Pending) {
            composer.SuppressLint(-74645536)
            BusyIndicator.show(
                true,
                0L, composer, 6, 2
            )
            composer.createSpecializedTypeReference()
        } else if (configuration is ContentState.Ready) {
            composer.SuppressLint(-74645450)
            // The narrow layout is used only when value is strictly below toStringValue; equal
            // values take the other call, which also receives scale and destinationC.
            if (this.value < this.toStringValue) {
                composer.SuppressLint(-74644699)
                // Remap the stored change flags to the callee's parameter layout
                val shifted = this.flags shl 3
                // Only the three lowest masks read the shifted flags; bits under 0x70000, 0x380000
                // and 0x1c00000 pass through unshifted. For example flags = 0x10 gives shifted =
                // 0x80, which the 0x380 mask keeps, so the packed value is 8 or 0x80 = 0x88.
                ContentLayouts.narrowLayout(
                    configuration, this.widthHolder, this.releasedBoolean,
                    this.destinationA, this.destinationB, this.releasedInt1,
                    this.releasedInt2, this.destinationD, null, composer,
                    8 or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000) or
                        (this.flags and 0x70000) or (this.flags and 0x380000) or (this.flags and 0x1c00000),
                    256
                )
                composer.createSpecializedTypeReference()
            } else {
                composer.SuppressLint(-74645407)
                // Remap the stored change flags to the callee's parameter layout
                val shifted = this.flags shl 3
                // All seven masks read the shifted flags here, so flags bits 4 to 24 each move up
                // three places, whereas the narrow call shifts only bits 4 to 12.
                ContentLayouts.value(
                    configuration, this.scale,
                    this.releasedBoolean, this.destinationA, this.destinationB,
                    this.destinationC, this.releasedInt1, this.releasedInt2,
                    this.destinationD, null, composer,
                    8 or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000) or
                        (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000) or
                        (shifted and 0xe000000),
                    512
                )
                composer.createSpecializedTypeReference()
            }
            // Runs after either layout; the shown flag comes from isBusy, while Pending always
            // passes true.
            BusyIndicator.show(configuration.isBusy(), 0L, composer, 0, 2)
            composer.createSpecializedTypeReference()
        } else {
            composer.SuppressLint(-74643941)
            composer.createSpecializedTypeReference()
        }
    }

    /**
     * Wrong argument types throw ClassCastException; changed may be any Number and is truncated to
     * Int, though value never reads scope or changed.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val scope = scope as setSupportImageTintList
        val composer = composer as getColor
        val changed = (changed as Number).toInt()
        value(scope, composer, changed)
        return Unit
    }
}
