package o

/** The crisper under the name MainModule gives it (TrackSelectionSetters.setCount sets it on the base activity). */
typealias getSkippedOutputFrameCount = core.CrisperManager
