package filmlooks

/**
 * A category of film looks, named after its first look. A category with a banner label shows it
 * over its looks ("Sony Exclusive" asks for the recording format those looks need).
 */
data class FilmLookCategory(
    val name: String,
    val looks: List<FilmLook>,
    val isUnlocked: Boolean,
    val banner: String = "",
) {
    val id: String
        get() = name.lowercase()

    val filmLooks: List<FilmLook>
        get() = looks

    fun filmLooks(): List<FilmLook> = looks

    fun bannerLabel(): String = banner
}
