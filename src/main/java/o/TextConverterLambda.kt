package o

import kotlin.jvm.internal.Lambda

/**
 * Singleton usable wherever a one-argument String-to-CharSequence function is expected; invoke
 * delegates to value.
 */
object TextConverterLambda : Lambda<CharSequence>(1), Function1<String, CharSequence> {
    override fun invoke(input: String): CharSequence {
        val stringDecoder = value((input));
        return stringDecoder
    }

    // Converts the string with the default conversion options.
    fun value(s: String): CharSequence {
        val finPara = TextConverter.convert(s, ConversionOptions.getDefault())

        return finPara
    }


}
