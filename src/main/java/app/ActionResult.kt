/*
 * Functional interface for an action's result, which supplies only a label.
 */
package app

fun interface ActionResult { fun label(): String }
