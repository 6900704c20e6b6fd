package o

import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 1 matches invoke's single String parameter.
 */
object ServiceTextMapper : Lambda<CharSequence>(1), (String) -> CharSequence {

    /**
     * Lets this object serve as a (String) -> CharSequence function.
     */
    override fun invoke(p1: String): CharSequence {
        return value(p1)
    }

    // Renders the given text with the default text options.
    fun value(channelName: String): CharSequence {
        val options = TextOptions.create()
        return TextRenderer.render(channelName, options) as CharSequence
    }
}
