package o

internal class ItemKeyClick(
    private val released: onCameraSurfacesReleased<in String, keyFor>,
    private val label: ListItemModel
) : connectToServices(0), navigateToDestination<keyFor> {

    fun releaseWithLabel() {
        // Passes only the item's key, not the whole model, to the callback.
        released.invoke(label.key)
    }

    override fun invoke(): keyFor {
        releaseWithLabel()
        return keyFor.INSTANCE
    }
}
