package app

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * A helper to wrap coroutines around database operations.
 */
class DatabaseCoroutines {

    companion object {

        /**
         * Runs the given [callable] as a query that can be cancelled through [cs].
         */
        @JvmStatic
        suspend fun <R> executeQuery(
                db: Database,
                cs : CancellationSignal,
                callable: Callable<R>
        ) = execute(db, false, cs, callable)

        /**
         * Runs the given [callable] on the transaction dispatcher.
         */
        @JvmStatic
        suspend fun <R> executeInTransaction(
                db: Database,
                callable: Callable<R>
        ) = execute(db, true, callable)

        /**
         * Runs the given [callable] directly when [db] is already in a transaction,
         * otherwise on the transaction dispatcher.
         */
        suspend fun <R> execute(
                db: Database,
                inTransaction : Boolean,
                callable: Callable<R>
        ): R {
            // Open and already inside a transaction: run on the current thread instead of
            // switching dispatchers.
            return if (db.isOpenInternal && db.inTransaction()) {
                callable.call()
            } else {
                // Prefer the dispatcher of an enclosing transaction, else the database's shared one.
                val dispatcher = coroutineContext[TransactionContextElement.Key]?.dispatcher
                        ?: db.backingFieldMap.getOrPut("TransactionDispatcher") {
                            db.transactionExecutor.asCoroutineDispatcher()
                        } as CoroutineDispatcher
                withContext(dispatcher) {
                    callable.call()
                }
            }
        }

        /**
         * Runs the given [callable] directly when [db] is already in a transaction,
         * otherwise on the query dispatcher; cancelling the caller also cancels [cancellationSignal].
         */
        suspend fun <R> execute(
                db: Database,
                inTransaction : Boolean,
                cancellationSignal: CancellationSignal,
                callable: Callable<R>
        ): R {
            return if (db.isOpenInternal && db.inTransaction()) {
                callable.call()
            } else {
                // Prefer the dispatcher of an enclosing transaction, else the database's shared one.
                val dispatcher = coroutineContext[TransactionContextElement.Key]?.dispatcher
                        ?: db.backingFieldMap.getOrPut("QueryDispatcher") {
                            db.queryExecutor.asCoroutineDispatcher()
                        } as CoroutineDispatcher
                // The job is launched in GlobalScope, not as a child, so caller cancellation is
                // forwarded manually below.
                suspendCancellableCoroutine { continuation ->
                    val job = GlobalScope.launch(dispatcher) {
                        try {
                            val result = callable.call()
                            continuation.resume(result)
                        } catch (exception: Throwable) {
                            continuation.resumeWithException(exception)
                        }
                    }
                    // Cancel the signal first so a running query can abort; cancelling the job
                    // alone cannot interrupt a blocking call.
                    continuation.invokeOnCancellation {
                        CancellationCompat.Impl.cancel(cancellationSignal)
                        job.cancel()
                    }
                }
            }
        }
    }
}
