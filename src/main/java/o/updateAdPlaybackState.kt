package o

/** The list element that AdPlaybackForwarder, AdPlaybackHandler, EmptyListCheck and StateDispatchTask hand on; they use none of its members. */
interface updateAdPlaybackState
