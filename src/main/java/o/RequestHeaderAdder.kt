package o

import com.dormevan.concierge.domain.entities.Id
import okhttp3.Request

/**
 * Sets on the request builder the header with the given key to the id,
 * if present.
 */
object RequestHeaderAdder {
    @JvmStatic
    fun addIdHeader(
        action: Request.Builder,
        key: String,
        id: Either<*, out Id>,
    ): Request.Builder {
        // A Left id or a rejected value leaves the builder unchanged; otherwise header() replaces
        // any value already under key.
        try {
            (id as? Either.Right<Id>)?.let { id_ ->
                action.header(key, id_.value.value)
            }
        } catch (exception: IllegalArgumentException) {
            // header() throws, if the id is not a valid header value.
            exception.message
        }

        return action
    }
}
