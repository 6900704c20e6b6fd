package o

/** The debug menu's settings that the networking module hands in (the interface has no members). */
class MediaDrmDelegate : `FrameworkMediaDrm$$ExternalSyntheticLambda2`.Delegate
