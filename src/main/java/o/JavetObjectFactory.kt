/*
 * Builds a new ObjectConverter on every value() call. It reads each of the four injected providers
 * in declaration order and passes the results straight to the constructor.
 */
package o

class JavetObjectFactory(
        private val notification: Provider<ConverterContext>,
        private val enabled: Provider<ConverterOptions>,
        private val  map: Provider<EntityMap>,
        private val  converter: Provider<SyntheticConverter>
) : TypedProvider<Any> {
    override fun value(): Any {
        return ObjectConverter(
                this.notification.value(),
                this.enabled.value(),
                this.map.value(),
                this.converter.value()
        )
    }
}
