/*
 * Two suspend helpers run a block through runCatchingOutcome and turn a failure into an
 * AudioTrackFailure built from the given api and lint info, always with ErrorType.IO. A success is
 * returned as it is, without rewrapping. The second helper repeats the first with the result type
 * fixed to Unit.
 */
package o

import o.AudioTrackFailure.ApiInfo
import o.AudioTrackFailure.LintInfo

/** Runs [block] and wraps any thrown exception into an IO [AudioTrackFailure]. */
public suspend fun <T> mapResultWithApi(
    api: ApiInfo,
    lint: LintInfo,
    block: suspend () -> T,
): Outcome<AudioTrackFailure, T> {
    // A failure arrives as Outcome.Failure carrying the throwable, so the when below only has two
    // cases to handle.
    val apiHandlerTyped = runCatchingOutcome { block() }
    return when (apiHandlerTyped) {
        is Outcome.Success -> apiHandlerTyped
        is Outcome.Failure -> {
            // Throwable.message is nullable in Kotlin, so the failure's message may be null; the
            // throwable itself is passed along with it.
            val exception = apiHandlerTyped.throwable
            Outcome.Failure(
                AudioTrackFailure(
                    api,
                    lint,
                    AudioTrackFailure.ErrorType.IO,
                    exception.message,
                    exception
                )
            )
        }
    }
}

/** Unit variant of [mapResultWithApi]. */
public suspend fun mapResultWithKey(
    api: ApiInfo,
    lint: LintInfo,
    block: suspend () -> Unit,
): Outcome<AudioTrackFailure, Unit> {
    // Every error is classed as IO whatever the exception type.
    val apiHandlerTyped = runCatchingOutcome { block() }
    return when (apiHandlerTyped) {
        is Outcome.Success -> apiHandlerTyped
        is Outcome.Failure -> {
            val exception = apiHandlerTyped.throwable
            Outcome.Failure(
                AudioTrackFailure(
                    api,
                    lint,
                    AudioTrackFailure.ErrorType.IO,
                    exception.message,
                    exception
                )
            )
        }
    }
}
