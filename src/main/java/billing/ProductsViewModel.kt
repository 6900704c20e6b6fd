/*
 * Exposes a user's active premium products as a single ProductsUIState. Two builders each query
 * premiumStatusSource, one for subscriptions and one for one-time products.
 * getRemoteProtobufVersion.TargetApi merges their latest values into stateRef, which is seeded
 * with ProductsUIState(null, null). provideFactory gives the factory that creates this view model
 * around a given source.
 */
package billing

import o.FREventOuterClass
import o.LibraryVersionOuterClass
import o.clearFiltersSingleCmd
import o.clearFrameRateSingleCmd
import o.getMinRemoteProtobufVersionBytes
import o.getPlaylistMetadata
import o.getRemoteProtobufVersion
import o.getTrackSelectionParameters
import o.isLoading
import o.mergeCmsSingleCmd
import o.setPlayWhenReady

class ProductsViewModel(
    private val premiumStatusSource: PremiumStatusSource
) : getPlaylistMetadata() {

    /**
     * TargetApi receives null before premiumStatusSource is queried, so the combined state can
     * hold null for this list until the result is passed on.
     */
    private val activeSubscriptions: FREventOuterClass.FREvent.EventType.EventTypeVerifier<List<String>?> =
        LibraryVersionOuterClass.LibraryVersionOrBuilder {
            TargetApi(null)
            val subscriptions = premiumStatusSource.getActiveSubscriptions()
            TargetApi(subscriptions)
        }

    private val activeOneTimeProducts: FREventOuterClass.FREvent.EventType.EventTypeVerifier<List<String>?> =
        LibraryVersionOuterClass.LibraryVersionOrBuilder {
            TargetApi(null)
            val products = premiumStatusSource.getActiveOneTimeProducts()
            // A throwing collector rethrows its stored error instead of collecting
            if (this is mergeCmsSingleCmd) {
                throw this.value
            }
            // Unlike the subscriptions block, this one hands over the list by calling TargetApi on
            // it, with this builder as the argument.
            products.TargetApi(this)
        }

    /**
     * The lambda's parameters come in the same order as the ProductsUIState constructor, and
     * ProductsUIState(null, null) is passed as the starting value.
     */
    val stateRef: clearFrameRateSingleCmd<ProductsUIState> =
        getMinRemoteProtobufVersionBytes.ForegroundServiceStartNotAllowedException(
            getRemoteProtobufVersion.TargetApi(activeSubscriptions, activeOneTimeProducts) { subscriptions, oneTimeProducts ->
                ProductsUIState(subscriptions, oneTimeProducts)
            },
            getTrackSelectionParameters.TargetApi(this),
            clearFiltersSingleCmd.TargetApi.ForegroundServiceStartNotAllowedException(),
            ProductsUIState(null, null)
        )

    companion object {
        fun provideFactory(premiumStatusSource: PremiumStatusSource): isLoading.ServiceStartNotAllowedException {
            val builder = setPlayWhenReady()
            // The registered lambda builds a new ProductsViewModel each time it runs, and every
            // one shares the premiumStatusSource passed in.
            builder.ServiceStartNotAllowedException(ProductsViewModel::class) {
                ProductsViewModel(premiumStatusSource)
            }
            return builder.ServiceStartNotAllowedException()
        }
    }
}
