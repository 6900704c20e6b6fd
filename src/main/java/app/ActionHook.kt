/*
 * Declares an action hook whose only member is a text label.
 */
package app

interface ActionHook {
    fun label(): String
}
