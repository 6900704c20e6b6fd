/*
 * Joins ResultFunction with Kotlin's zero-argument function type, so a single invoke() serves
 * both.
 */
package app

interface NoArgFunction<R> : ResultFunction<R>, () -> R {
    override fun invoke(): R
}
