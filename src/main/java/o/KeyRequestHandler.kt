package o

/** Handles each key request that KeyRequestCallback launches, with whether the request is live. */
interface KeyRequestHandler {
    suspend fun handle(live: Boolean)
}
