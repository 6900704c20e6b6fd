/*
 * Implementers hand out a StateSource of Boolean values through state().
 */
package o

interface BooleanStateProvider {
    fun state(): StateSource<Boolean>
}
