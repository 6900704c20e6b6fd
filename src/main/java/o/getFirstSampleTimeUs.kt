package o

/** The debug-event logger's event under the name that the logger's files use. */
typealias getFirstSampleTimeUs = common.DebugEvent
