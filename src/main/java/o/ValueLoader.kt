/*
 * Logs a load request, then passes it to LoadRequest.update with the current timestamp and fixed
 * arguments.
 */
package o

object ValueLoader : (LoadRequest) -> Unit {

    override fun invoke(load: LoadRequest) {
        instance(load)
    }

    fun instance(load: LoadRequest) {
        Logger.log(load, "")
        val now = Clock.timestamp()
        LoadRequest.update(load, now, 0L, 0L, 0.0f, null, 0, 126)
    }
}
