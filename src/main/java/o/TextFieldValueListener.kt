package o

@Suppress("UNCHECKED_CAST")
internal class TextFieldValueListener(onLinkClick: onCameraSurfacesReleased<in String, Unit>, item: AgeRatingInfo) : connectToServices(1), onCameraSurfacesReleased<Int, Unit> {
    private val item: AgeRatingInfo
    private val onLinkClick: onCameraSurfacesReleased<String?, Unit>

    init {
        this.onLinkClick = onLinkClick as onCameraSurfacesReleased<String?, Unit>
        this.item = item
    }

    /**
     * v is ignored. item.link is read at click time, and the cast widens the callback to accept
     * String?.
     */
    override fun invoke(v: Int): Unit {
        this.onLinkClick.invoke(this.item.link)
        return Unit
    }
}
