/*
 * Each Failure's Throwable becomes the cause of a new Error, and Success values pass through
 * unchanged, so downstream collectors only see Error failures.
 */
package o

import com.dormevan.iris.models.IrisAccessToken
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorWrapContinuation(
    private val downstream: FlowCollector<Outcome<Error, IrisAccessToken?>>
) : FlowCollector<Outcome<Throwable, IrisAccessToken?>> {

    override suspend fun emit(value: Outcome<Throwable, IrisAccessToken?>) {
        val mapped = when(value) {
            is Outcome.Failure -> Outcome.Failure(Error(value.error))
            is Outcome.Success -> value
        }
        downstream.emit(mapped)
    }
}
