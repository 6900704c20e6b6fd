package o

/** The type that ScanEntry names; it uses none of its members. */
interface ScanRecordData
