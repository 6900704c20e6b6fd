/*
 * Extends DefaultsManager with one method that returns a ContextScope for the implementer.
 */
package app

interface ScopedContext : DefaultsManager {

    fun scope(): ContextScope
}
