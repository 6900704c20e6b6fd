/*
 * Sealed base for components that configure a ComponentScope and may hold a lazily built
 * destination Node.
 */
package o

sealed class Component {
    abstract fun ComponentScope.configure()
    var destination: (() -> Node)? = null
}
