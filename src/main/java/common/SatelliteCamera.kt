package common

/** A camera phone that this phone found and may control, as the satellite camera list shows it. */
interface SatelliteCamera {
    val id: String
}
