package o

/** The look repository, VideoManager, under the name that MainModule and the imaging view models give it. */
typealias `DefaultTrackSelector$SelectionOverride$$ExternalSyntheticLambda0` = VideoManager
