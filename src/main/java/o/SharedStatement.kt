package o

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hands out one cached compiled statement for the query; while that one is in use,
 * callers get a freshly compiled statement instead.
 */
abstract class SharedStatement(private val database: Database) {
    private val lock = AtomicBoolean(false)
    private val stmt by lazy {
        createNewStatement()
    }

    protected open fun assertNotMainThread() = database.assertNotMainThread()

    protected abstract fun createQuery(): String

    private fun createNewStatement(): CompiledStatement {
        return database.compileStatement(createQuery())
    }

    private fun getStmt(canUseCached: Boolean): CompiledStatement {
        return if (canUseCached) stmt else createNewStatement()
    }

    open fun acquire(): CompiledStatement {
        assertNotMainThread()

        // Only the caller whose compareAndSet flips false to true gets the cached statement.
        // Concurrent callers compile their own.
        return getStmt(lock.compareAndSet(false, true))
    }

    open fun release(statement: CompiledStatement) {
        // Identity check, so releasing a freshly compiled statement leaves the flag set.
        if (statement === stmt) {
            lock.set(false)
        }
    }
}
