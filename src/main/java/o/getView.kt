package o

/** Size of a 3D colour look-up table: cells along the red, green and blue axes. */
class getView(
        @JvmField val getType: Int,
        @JvmField val getArrayClass: Int,
        @JvmField val createSpecializedTypeReference: Int
)
