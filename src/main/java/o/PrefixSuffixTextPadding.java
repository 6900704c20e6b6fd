/*
 * Derives a clamped index range from supportingContent, widened on both sides by a fixed offset.
 * The count is read through
 * getRawType.ForegroundServiceStartNotAllowedException().containsTypeVariable(), and emptiness is
 * read from the collection behind the same object.
 */
package o;

import java.util.Collection;

public final class PrefixSuffixTextPadding implements TextFieldDefaults$DecorationBox$1 {
    private final TextFieldImplKt$CommonDecorationBox$3$decoratedSupporting$1$1 supportingContent;
    private final int offset;

    public PrefixSuffixTextPadding(TextFieldImplKt$CommonDecorationBox$3$decoratedSupporting$1$1 supportingContent, int offset) {
        clearConnections.SuppressLint(supportingContent, "");
        this.supportingContent = supportingContent;
        this.offset = offset;
    }

    @Override
    public final void SuppressLint() {
        // The value is cast to access$500 and may be null, in which case nothing happens.
        access$500 current = (access$500) ((dismissInternal) this.supportingContent.TypeReference$SpecializedBaseTypeReference).ForegroundServiceStartNotAllowedException();
        if (current != null) {
            current.containsTypeVariable();
        }
    }

    @Override
    public final int ForegroundServiceStartNotAllowedException() {
        return this.supportingContent.getRawType.ForegroundServiceStartNotAllowedException().containsTypeVariable();
    }

    @Override
    public final boolean TargetApi() {
        // Throws ClassCastException if getRawType() on that object does not return a Collection.
        return !((Collection) this.supportingContent.getRawType.ForegroundServiceStartNotAllowedException().getRawType()).isEmpty();
    }

    @Override
    public final int ServiceStartNotAllowedException() {
        // Lowers the value read from the onAnimationEnd by offset and stops at zero. With offset
        // 2, a value of 3 gives 1 and a value of 1 gives max(0, -1) = 0.
        return Math.max(0, ((onAnimationEnd) this.supportingContent.MediaParser$OutputConsumer.SuppressLint).ServiceStartNotAllowedException() - this.offset);
    }

    @Override
    public final int value() {
        // Raises the other value by offset but caps it one below the count. With count 10 and
        // offset 2, a value of 5 gives min(9, 7) = 7, and a value of 8 gives min(9, 10) = 9.
        return Math.min(this.supportingContent.getRawType.ForegroundServiceStartNotAllowedException().containsTypeVariable() - 1, V8VirtualIterator$$ExternalSyntheticLambda0.ServiceStartNotAllowedException(this.supportingContent.getRawType.ForegroundServiceStartNotAllowedException().getRawType()).value() + this.offset);
    }
}
