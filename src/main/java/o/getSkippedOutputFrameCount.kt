package o

/** The crisper under the name MainModule gives it (BaseActivityInjector.setCrisperManager sets it on the base activity). */
typealias getSkippedOutputFrameCount = core.CrisperManager
