package o

internal class CancelMapper : connectToServices(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A null or non-getLayerId argument makes this cast throw.
        return mapLayer(p1 as getLayerId)
    }

    // Every layer gets the same fixed value of 0.05.
    fun mapLayer(id: getLayerId): isCancelled {
        return getUpdate(0.05f);
    }

    companion object {
        @JvmField
        val value = CancelMapper()
    }
}
