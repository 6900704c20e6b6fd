/*
 * Exposes, as a no-argument function, the result of indexProvider's
 * RemoteActionCompatParcelizer.ForegroundServiceStartNotAllowedException(), cast to Number and
 * returned as an Int.
 */
package o

internal class IndexProvider(
    private val indexProvider: SupportingContent
) : connectToServices(0), Function0<Any?> {

    fun __value(): Int? {
        return (this.indexProvider.RemoteActionCompatParcelizer.ForegroundServiceStartNotAllowedException() as Number).toInt()
    }

    override fun invoke(): Any? {
        return __value()
    }
}
