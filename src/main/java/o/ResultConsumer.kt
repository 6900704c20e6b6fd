/*
 * Functional interface with one method that takes a value of type O, which may be null.
 */
package o

fun interface ResultConsumer<O> {
    fun consume(value: O?)
}
