/*
 * Returns its argument unchanged; used as the restore step for stateHolder.
 */
package o

internal val IdentityFunction: (Any) -> Any = { it }
