package o

/** The keyboard controller that RemoteActivityRenderProvider makes for the remote activity; it uses none of its members. */
class shouldForceRender
