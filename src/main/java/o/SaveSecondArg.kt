/*
 * Save step that ignores the scope and returns the value unchanged.
 */
package o

internal val SaveSecondArg: (SaveScope, Any?) -> Any? = { _, it -> it }
