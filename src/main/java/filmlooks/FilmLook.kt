package filmlooks

/**
 * A film look of the film looks page: its name, the preview picture, and for a category's namesake
 * look the string of its preview filter. Its id, the name in lower case with underscores, is what
 * FilmLooksFeature stores as the selected look.
 */
data class FilmLook(
    val name: String,
    val previewResourceId: Int,
    val previewFilterId: Int = -1,
) {
    val id: String
        get() = name.lowercase().replace(' ', '_')

    /** The look's id, as the view model hands it to the imaging repository. */
    fun getComponentType(): String = id
}
