package o

/** The state of the network under the remote link that o.RemoteState carries; no file reads a member of it. */
class NetworkState
