package support

/** A holder of what the camera phone reports to this phone (the controller), such as its arcs and reticles. */
interface RemoteData
