/*
 * Immutable pair of an error code and a message, with equality and hash built from both fields, so
 * two instances holding the same code and message compare equal and can share a hash-set slot.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
public final class ErrorDetails {
    final String code;
    final String message;

    public ErrorDetails(String code, String message) {
        // Both arguments must be non-null, because the check throws on null and later hashCode
        // calls on both fields depend on that.
        Intrinsics.checkNotNullParameter(code, "");
        Intrinsics.checkNotNullParameter(message, "");
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorDetails)) {
            return false;
        }
        ErrorDetails errorDetails = (ErrorDetails) obj;
        if (!Intrinsics.areEqual(this.code, errorDetails.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, errorDetails.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix: code "a" (hash 97) and message "b" (hash 98) give 97 * 31 +
        // 98 = 3105.
        return (this.code.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is the fixed text "MonopolyError", not this class's name, so log
        // searches should use that prefix.
        return new StringBuilder("MonopolyError(code=").append(this.code).append(", message=").append(this.message).append(")").toString();
    }
}
