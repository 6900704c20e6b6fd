/*
 * Runs one prepared statement over one or many entities and adds up the integer results.
 * Subclasses supply the query text and bind each entity into the statement. Each handle call
 * acquires the statement, then binds and executes it once per entity, and releases it in finally,
 * so it goes back even if binding or execution throws.
 */
package o

abstract class onAvailableCommandsChanged<T>(database: onPlayerError) : onShuffleModeChanged(database) {
    protected abstract fun bind(statement: `lambda$onIsPlayingChanged$38`, entity: T?)

    protected abstract override fun createQuery(): String

    fun handle(entity: T): Int {
        val stmt = acquire()
        try {
            bind(stmt, entity)
            return stmt.ServiceStartNotAllowedException()
        } finally {
            release(stmt)
        }
    }

    fun handleMultiple(entities: Iterable<T>): Int {
        var total = 0
        val stmt = acquire()
        try {
            for (entity in entities) {
                bind(stmt, entity)
                // Empty input skips the loop and returns 0, but the statement is still acquired
                // and released.
                total += stmt.ServiceStartNotAllowedException()
            }
            return total
        } finally {
            release(stmt)
        }
    }

    fun handleMultiple(entities: Array<out T>): Int {
        var total = 0
        val stmt = acquire()
        try {
            for (entity in entities) {
                bind(stmt, entity)
                total += stmt.ServiceStartNotAllowedException()
            }
            return total
        } finally {
            release(stmt)
        }
    }
}
