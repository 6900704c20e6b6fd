package common

/**
 * What an edit of a clip makes: the part kept (start and end in microseconds; a negative end keeps
 * the rest), the frame size, whether it is encoded anew, the suffix of the new file's name,
 * whether it replaces the original, and the metadata keys written into it.
 */
data class EditOptions(
    val newClipStartMs: Long = 0,
    val newClipEndMs: Long = -1,
    val reEncode: Boolean = false,
    val newClipFileSuffix: String,
    val width: Int,
    val height: Int,
    val replaceOriginal: Boolean = false,
    val metadataKeys: List<String> = emptyList(),
)
