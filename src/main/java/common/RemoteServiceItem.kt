package common

/** A satellite camera as the list shows it: its service name, model and the string id of its connection type. */
data class RemoteServiceItem(override val id: String, val name: String, val model: String, val connectionTypeId: Int) : SatelliteCamera
