package common

/** The Play in-app review flow, under the name the launcher's view model gives it. */
typealias InAppReviewManager = o.InAppReviewManager
