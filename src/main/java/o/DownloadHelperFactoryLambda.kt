/*
 * Supplies the parcelizer's defaultViewModelProviderFactory on demand, read anew through value on
 * each invoke, with no caching.
 */
package o

class DownloadHelperFactoryLambda(
    private val parcelizer: IconCompatParcelizer,
) : connectToServices(0),
    Function0<isLoading.ServiceStartNotAllowedException> {
    override fun invoke(): isLoading.ServiceStartNotAllowedException = value()

    fun value(): isLoading.ServiceStartNotAllowedException = parcelizer.defaultViewModelProviderFactory
}
