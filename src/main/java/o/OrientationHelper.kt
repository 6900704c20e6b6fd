package o

/** Reads the remote panel's orientation choice (o.ChangeSource) as the protocol's flag. */
object OrientationHelper {
    /** Whether the screen orientation is determined by the remote, as RemotePanel.Orientation's orientation_determined says. */
    @JvmStatic
    fun isDetermined(source: ChangeSource): Boolean = source == ChangeSource.BY_REMOTE
}
