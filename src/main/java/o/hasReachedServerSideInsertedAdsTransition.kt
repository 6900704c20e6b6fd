package o

/** androidx.lifecycle.ViewModel, under the name that the graphic processor, zoom and information models extend. */
typealias hasReachedServerSideInsertedAdsTransition = androidx.lifecycle.ViewModel
