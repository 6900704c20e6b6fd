package shared

/** The Play in-app review flow, under the name the remote launcher gives it. */
typealias InAppReviewManager = o.InAppReviewManager
