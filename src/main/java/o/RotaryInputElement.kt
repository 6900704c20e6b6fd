/*
 * Holds the inputs for one text layout, builds a TextLayout from them lazily in layout() and
 * reuses it until the input object changes or it goes stale. measureLayout() turns that layout
 * into a MeasuredLayout, and measure() wraps a LayoutRequest with a previous MeasuredLayout and
 * its rounded, constrained size into a LayoutResult. value() caches one computed height per
 * requested key, and update() replaces every input and clears the caches so the next calls
 * rebuild. unknownNull must be assigned before layout(), measureLayout(), measure() or an uncached
 * value() call, or the !! throws NullPointerException.
 */
package o

class RotaryInputElement(private var surface: TextContent, internal var message: TextStyleSpec, internal var value: ResourceResolver.SuppressLint, private var alignMode: Int, private var reversed: Boolean, private var sizeType: Int, internal var precision: Int, private var entries: List<TextContent.TargetApi<InlineItem>>?) {
    internal var unknownNull: UnknownNull? = null

    internal var focusTargetElement: LayoutTarget? = null

    private var lastInput: LayoutInput? = null
    internal var cachedLayout: TextLayout? = null
    internal var cachedResult: LayoutResult? = null
    internal var timestamp: Long = GraphicsLayerElement.initialTimestamp()
    /**
     * A value of -1 means no height is cached, so value() always measures.
     */
    private var cachedKey: Int = -1
    private var cachedRounded: Int = -1
    internal fun measure(constraints: LayoutInput, parentLayoutDirection: Long, previousMeasureResult: MeasuredLayout): LayoutResult {
        val layoutImpl: TextContent = surface
        val textStyle: TextStyleSpec = message
        // A null entries list is treated as an empty list.
        val visualTransformation: List<TextContent.TargetApi<InlineItem>> = entries ?: EmptyLists.EMPTY as List<TextContent.TargetApi<InlineItem>>
        val valueParameter: Int = sizeType
        val singleLine: Boolean = reversed
        val onTextLayout: Int = alignMode
        val placeholders: UnknownNull = unknownNull!!
        val layout: LayoutRequest = LayoutRequest(layoutImpl, textStyle, visualTransformation, valueParameter, singleLine, onTextLayout, placeholders, constraints, value, parentLayoutDirection)
        // Each dimension is rounded up with ceil before round, so a width of 10.2 becomes 11; NaN
        // is rejected with IllegalArgumentException.
        val t: Float = Math.ceil(previousMeasureResult.width.toDouble()).toFloat()
        val i: Int = if (t.isNaN()) throw IllegalArgumentException("Cannot round NaN value.") else Math.round(t)
        val t2: Float = Math.ceil(previousMeasureResult.height.toDouble()).toFloat()
        val i2: Int = if (t2.isNaN()) throw IllegalArgumentException("Cannot round NaN value.") else Math.round(t2)
        val layout2: MeasuredLayout = previousMeasureResult
        // Width in the high 32 bits, height in the low 32 bits.
        val intSize: Long = ConstraintHelper.constrain(parentLayoutDirection, PackedSize.of((i.toLong() shl 32) or (i2.toLong() and 4294967295L)))
        return LayoutResult(layout, layout2, intSize)
    }

    /**
     * A call with the same key as the last cached one skips measuring, so calling with 200 twice
     * measures once, while a new key replaces the single cached entry.
     */
    fun value(ensureLineCount: Int, constraints: LayoutInput): Int {
        val textFieldHeight: Int = cachedKey
        val measuredHeight: Int = cachedRounded
        // Reuse the height computed for the last requested width.
        return if (ensureLineCount == textFieldHeight && textFieldHeight != -1) {
            measuredHeight
        } else {
            // The key is passed as the second argument of the constraints, with Int.MAX_VALUE as
            // the last; the height is rounded up, so 17.3 gives 18.
            val t: Float = Math.ceil(measureLayout(ConstraintHelper.value(0, ensureLineCount, 0, Int.MAX_VALUE), constraints).height.toDouble()).toFloat()
            val rounded: Int = if (t.isNaN()) throw IllegalArgumentException("Cannot round NaN value.") else Math.round(t)
            this.cachedKey = ensureLineCount
            this.cachedRounded = rounded
            rounded
        }
    }

    fun update(
        focusRequester: TextContent,
        filter: TextStyleSpec,
        onInputEvent: ResourceResolver.SuppressLint,
        onKeyEvent: Int,
        onPreviewKeyEvent: Boolean,
        textStyle: Int,
        precision: Int,
        focusEventModifierLocal: List<TextContent.TargetApi<InlineItem>>?
    ) {
        this.surface = focusRequester
        this.message = filter
        this.value = onInputEvent
        this.alignMode = onKeyEvent
        this.reversed = onPreviewKeyEvent
        this.sizeType = textStyle
        this.precision = precision
        this.entries = focusEventModifierLocal
        // Clearing both cached layouts and the cached height makes the next layout() and value()
        // calls rebuild from the new values.
        this.cachedLayout = null
        this.cachedResult = null
        // cachedRounded is left as is because a cachedKey of -1 already keeps value() from reading
        // it.
        this.cachedKey = -1
    }

    internal fun layout(constraints: LayoutInput): TextLayout {
        val cached: TextLayout? = cachedLayout
        // Rebuild when there is no layout yet, the input object changed, or the layout is stale.
        val result: TextLayout = if (cached == null || constraints !== lastInput || cached.isStale()) {
            lastInput = constraints
            val resolvedStyle: TextStyleSpec = StyleResolver.resolve(message, constraints)
            val placeholders: UnknownNull = unknownNull!!
            val semantics: List<TextContent.TargetApi<InlineItem>> = entries ?: EmptyLists.EMPTY as List<TextContent.TargetApi<InlineItem>>
            TextLayout(surface, resolvedStyle, semantics, placeholders, value)
        } else {
            cached
        }
        cachedLayout = result
        return result
    }

    internal fun measureLayout(constraints: Long, layoutImpl: LayoutInput): MeasuredLayout {
        val measureResult: TextLayout = layout(layoutImpl)
        // The layout's width value is read as a Number and passed as a Float, together with the
        // reversed and alignMode settings.
        val intSize: Long = BlockGraphicsLayerElement.adjustConstraints(constraints, reversed, alignMode, (measureResult.widthValue.get() as Number).toFloat())
        val i4: Int = BlockGraphicsLayerElement.adjustLineCount(reversed, alignMode, sizeType)
        val isDefaultMode: Boolean = OverflowModes.value(alignMode, OverflowModes.defaultMode())
        return MeasuredLayout(measureResult, intSize, i4, isDefaultMode)
    }
}
