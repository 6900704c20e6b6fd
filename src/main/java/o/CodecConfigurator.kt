/*
 * Styles a StyleSpec in place by setting four color slots, then a fixed scaled size that is also
 * registered as a SizeApplier. invoke runs value and returns NoResult, so the class works as a
 * one-argument callable.
 */
package o

internal class CodecConfigurator(private val mapping: Mapping<Int, Int>?,
                                 private val primaryColors: ColorSet,
                                 private val backgroundFill: ColorValue.Fill,
                                 private val selection: Selection,
                                 private val selectedColors: ColorSet,
                                 private val unselectedColors: ColorSet) : CallableBase(1), Invokable<StyleSpec, NoResult> {

    override fun invoke(p1: StyleSpec): NoResult {
        value(p1)
        return NoResult
    }

    fun value(receiver: StyleSpec) {
        // Without a mapping the border falls back to the spec's own colors
        StrokeStyle.update(receiver.border,
            if (mapping != null) primaryColors.primaryStroke else receiver.colors.secondaryStroke)
        FillStyle.update(receiver.background, backgroundFill)
        FillStyle.update(receiver.foreground, receiver.colors.value)
        // Selection is queried on every call, so reapplying after a selection change switches the
        // outline between the two color sets.
        StrokeStyle.update(receiver.outline,
            if (selection.isSelected()) selectedColors.secondaryStroke else unselectedColors.secondaryStroke)
        val size = Dimension.value(Scale.value(315.0f))
        receiver.size = size
        // Each call appends another applier to the spec's list, so applying twice to one spec
        // registers two.
        receiver.appliers.add(SizeApplier(receiver, size))
    }
}
