package o

/** A film look as the camera fragment applies it: its 3D LUT, whose id 0 means the look has none. */
class FilmLook(@JvmField val lut: Lut) {
    class Lut(@JvmField val id: Int)
}
