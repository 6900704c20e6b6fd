/*
 * Builds a new SyntheticConverter from the source provider's value on every value() call.
 */
package o

class SyntheticConverterFactory(
    private val source: Provider<ConverterSource>
) : TypedProvider<Any> {
    override fun value(): Any {
        return SyntheticConverter(this.source.value())
    }
}
