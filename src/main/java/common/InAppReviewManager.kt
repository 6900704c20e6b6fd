package common

/** The Play in-app review flow, under the name AppReviewHelper in this package gives it. */
typealias InAppReviewManager = o.InAppReviewManager
