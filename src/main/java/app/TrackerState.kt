package app

/** The state CaptureTracker.scheduler returns; declares no members. */
interface TrackerState
