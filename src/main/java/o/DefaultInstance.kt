package o

/** The one shared instance that defaultInstanceProvider and sharedInstanceProvider hand out. */
object DefaultInstance
