/*
 * Converts a Loader.Result to a LoadState: success keeps its data, and failure keeps its code and
 * message.
 */
package app

internal fun Loader.Result.findLimit(): LoadState {
    return when (val limit = this) {
        is Loader.Result.Success -> LoadState.Success(limit.data)
        is Loader.Result.Failure -> LoadState.Failure(
            limit.code,
            limit.message
        )
    }
}
