package o

interface Release : onConfigure {
    companion object {
        @JvmStatic
        fun defaultCallback(): onCameraSurfacesReleased<Release, Unit>? {
            return null
        }
    }

}
