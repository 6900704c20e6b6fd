package o

public abstract class TextPair(name: String, label: String) {

    // Does nothing by default; subclasses may override.
    public open fun refresh() {
    }

    /**
     * Holds the constructor's name, fixed for the object's lifetime.
     */
    public val value: String = name

    /**
     * Plain Java field, unlike value; reassignable.
     */
    @JvmField
    public var label: String = label

    public var listener: Attachment? = null

    public var exception: MergingMediaSource.IllegalMergeException? = null
}
