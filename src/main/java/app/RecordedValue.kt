package app

/** A value that EventRecorder.store keeps under a key; declares no members. */
interface RecordedValue
