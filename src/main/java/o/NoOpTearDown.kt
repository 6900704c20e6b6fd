/*
 * Singleton TearDown with no members of its own.
 */
package o

object NoOpTearDown : TearDown
