/*
 * Glide transition options type whose equality defers to the superclass once the other object is
 * also a TranscodeOptions.
 */
package app;

import com.bumptech.glide.TransitionOptions;

public final class TranscodeOptions<TranscodeType> extends TransitionOptions<TranscodeOptions<TranscodeType>, TranscodeType> {
    @Override
    public final boolean equals(Object obj) {
        // The instanceof check stops other TransitionOptions subclasses from comparing equal;
        // hashCode stays the superclass's so equal objects still hash alike.
        return (obj instanceof TranscodeOptions) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
