package o

import common.RestoreViewState

/** The restore screen's state once a sign-in failed: no longer busy. */
object getInitialBitrateEstimateForNetworkType {
    @JvmField
    val ServiceStartNotAllowedException: RestoreViewState = RestorePurchasesViewState.Loading(false)
}
