/*
 * Sentinel marking a lazy value that has not been computed yet.
 */
package o

object UninitializedValue
