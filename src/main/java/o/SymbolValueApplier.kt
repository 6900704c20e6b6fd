/*
 * Passes the built-in SymbolTable's value to each TransitionEvent it receives.
 */
package o

internal object SymbolValueApplier : (TransitionEvent) -> Unit {
    override operator fun invoke(value: TransitionEvent) {
        value.value(SymbolTable.BUILT_IN.value())
    }
}
