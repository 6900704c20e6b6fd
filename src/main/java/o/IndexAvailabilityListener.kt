package o

/** Told when an index becomes available (FlagCallbackAdapter forwards it). */
interface IndexAvailabilityListener {
    fun onAvailableForIndexChanged(index: Int)
}
