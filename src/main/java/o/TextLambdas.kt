/*
 * Holds one restartable composable lambda that draws a fixed text label, built once when the
 * object initializes. The wrapper gets Invoker as its body, and content returns that same instance
 * on every read. When invoked, Invoker passes through to drawContent. drawContent either skips the
 * group or loads a string resource and emits it as a text element. That element uses the palette
 * text color, default typeface, weight and alignment, and an 18.0f font size.
 */
package o

object TextLambdas {
    private val textLambda: TriFunction<ContentScope, ComposerHandle, Int, NoResult>

    init {
        // Built in init so that every read of content shares one wrapper whose body is Invoker.
        val anim = RestartableLambda(1252388321, false)
        anim.update(Invoker)
        textLambda = anim as TriFunction<ContentScope, ComposerHandle, Int, NoResult>
    }

    internal object Invoker : LambdaBase(3), TriFunction<ContentScope, ComposerHandle, Int, NoResult> {

        /**
         * Always returns the NoResult singleton because the function type needs a return value;
         * all the work happens in drawContent.
         */
        override fun invoke(scope: ContentScope, composer: ComposerHandle, changed: Int): NoResult {
            drawContent(scope, composer, changed)
            return NoResult
        }

        fun drawContent(scope: ContentScope, composer: ComposerHandle, changed: Int) {
            // Nothing to emit when the inputs are unchanged and the composer may skip.
            if ((changed and 0x51) == 16 && composer.isSkipping()) {
                composer.skipGroup()
                return
            }
            val text: String = ResourceStrings.load(2132018556, composer)
            val textColor: Long = ColorValue.Palette.textColor()
            val modifier: ViewModifier = ModifierExtensions.extend(ViewModifier.Empty)
            val alignmentValue: Int = TextAlignment.Values.defaultAlignment()
            val family: TypefaceFamily = Typefaces.family()
            val weight: TextWeight = TextWeight.Presets.defaultWeight()
            // For 18.0f the raw float bits are 0x41900000, so fontSize is built from 0x141900000.
            val bits: Long = 18.0f.toBits().toLong()
            // Type flag in the high 32 bits, float bits of the size in the low 32 bits.
            val fontSize: Long = TextSizes.fromBits(0x100000000L or (bits and 0xffffffffL))
            val alignment: TextAlignment = TextAlignment.of(alignmentValue)
            // Only the text, modifier, color, size, weight, family and alignment come from the
            // values above; every other argument is a fixed literal.
            TextElement.emit(
                text,
                modifier,
                textColor,
                fontSize,
                null,
                weight,
                family,
                0L,
                null,
                alignment,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1772976,
                0,
                130448,
            )
        }
    }

    /**
     * Returns the composable text lambda.
     */
    @JvmStatic
    val content: TriFunction<ContentScope, ComposerHandle, Int, NoResult>
        get() = textLambda
}
