package o

/** The debug-event logger's event metadata under the name that the logger's files use. */
typealias setQueueParams = common.EventMetadata
