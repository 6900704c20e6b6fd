/*
 * Applies the same styling as the configurator but without mapping or selection: foreground and
 * outline come from the spec's own colors, the background from the supplied fill, plus the same
 * scaled 315 size and SizeApplier.
 */
package o

internal class CodecInitializer(private val backgroundFill: ColorValue.Fill) : CallableBase(1), Invokable<StyleSpec, NoResult> {

    override fun invoke(p1: StyleSpec): NoResult {
        configure(p1)
        return NoResult
    }

    fun configure(receiver: StyleSpec) {
        FillStyle.update(receiver.background, backgroundFill)
        FillStyle.update(receiver.foreground, receiver.colors.value)
        StrokeStyle.update(receiver.outline, receiver.colors.primaryStroke, Scale.value(10.0f))
        val size = Dimension.value(Scale.value(315.0f))
        receiver.size = size
        receiver.appliers.add(SizeApplier(receiver, size))
    }
}
