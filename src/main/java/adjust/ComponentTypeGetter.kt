/*
 * Yields the element type of an array class, null otherwise.
 */
package adjust

internal object ComponentTypeGetter : (Class<*>) -> Class<*>? {

    override fun invoke(type: Class<*>): Class<*>? {
        return type.componentType
    }
}
