/*
 * Supplies TickSource's nanoTime from System.nanoTime, the JVM's monotonic clock.
 */
package app

object SystemTickSource : TickSource() {

    override fun nanoTime(): Long = System.nanoTime()
}
