/*
 * Provides one shared OptionalValue instance, built with a null payload.
 */
package o

object NoValue : OptionalValue(null)
