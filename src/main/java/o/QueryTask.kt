/*
 * Runnable that calls SuppressLint on the held task with the stored flag.
 */
package o

class QueryTask(
    private val task: EmptyResultSetException,
    private val flag: Boolean
) : Runnable {
    override fun run() {
        task.SuppressLint(flag)
    }
}
