/*
 * Builds one KeyedLambda wrapping the shared ContentLambda when the object initializes, and
 * content() returns that same cached function on every call.
 */
package o

object ContentLambdaHolder {

    private var cachedContent: Function3<Measurement, ColorSpec, Int, Done>

    init {
        val keyed = KeyedLambda(-509698854, false)
        keyed.update(ContentLambda.instance)
        cachedContent = keyed as Function3<Measurement, ColorSpec, Int, Done>
    }

    @JvmStatic
    fun content(): Function3<Measurement, ColorSpec, Int, Done> {
        return cachedContent
    }
}
