/*
 * Builds a new EntityMap from the source provider's value on every value() call.
 */
package o

class EntityMapProvider (
    private val source: Provider<EntityMapSource>
) : TypedProvider<Any> {
    override fun value(): Any {
        return EntityMap(this.source.value())
    }
}
