/*
 * A ReviewInfo value that holds a non-null PendingIntent and a no-op flag. Its equality, hash and
 * text form are built from exactly those two fields. Equality reads the other object through the
 * value() and TargetApi() accessors, so it can match any ReviewInfo implementation.
 */
package o;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

public final class PendingReviewInfo extends ReviewInfo {

    private final PendingIntent pendingIntent;

    private final boolean isNoOp;

    public PendingReviewInfo(PendingIntent pendingIntent, boolean z) {
        if (pendingIntent != null) {
            this.pendingIntent = pendingIntent;
            this.isNoOp = z;
            return;
        }
        // A null intent is rejected here, so the methods below can dereference the field without
        // checking it.
        throw new NullPointerException("Null pendingIntent");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReviewInfo)) {
            return false;
        }
        ReviewInfo reviewInfo = (ReviewInfo) obj;
        if (this.pendingIntent.equals(reviewInfo.value()) && this.isNoOp == reviewInfo.TargetApi()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The flag adds 1231 when true and 1237 when false, the same constants Boolean.hashCode
        // uses.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != this.isNoOp ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String obj = this.pendingIntent.toString();
        boolean z = this.isNoOp;
        // The fixed text plus "false" is 25 + 9 + 5 + 1 = 40 characters, so this capacity fits the
        // whole string.
        StringBuilder sb = new StringBuilder(obj.length() + 40);
        sb.append("ReviewInfo{pendingIntent=");
        sb.append(obj);
        sb.append(", isNoOp=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean TargetApi() {
        return this.isNoOp;
    }

    @Override
    public final PendingIntent value() {
        return this.pendingIntent;
    }
}
