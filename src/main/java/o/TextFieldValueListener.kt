package o

@Suppress("UNCHECKED_CAST")
internal class TextFieldValueListener(onLinkClick: onCameraSurfacesReleased<in String, keyFor>, item: AgeRatingInfo) : connectToServices(1), onCameraSurfacesReleased<Int, keyFor> {
    private val item: AgeRatingInfo
    private val onLinkClick: onCameraSurfacesReleased<String?, keyFor>

    init {
        this.onLinkClick = onLinkClick as onCameraSurfacesReleased<String?, keyFor>
        this.item = item
    }

    /**
     * v is ignored. item.link is read at click time, and the cast widens the callback to accept
     * String?.
     */
    override fun invoke(v: Int): keyFor {
        this.onLinkClick.invoke(this.item.link)
        return keyFor.INSTANCE
    }
}
