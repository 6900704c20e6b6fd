/*
 * Immutable value describing a terms-of-service release: its version, link, effective date in UTC
 * and an optional update message. equals, hashCode and toString all cover every field, including
 * the private version.
 */
package app;

import java.time.LocalDateTime;

public final class TermsOfService {
    /**
     * Private, but it still takes part in equality, hashing and the string form.
     */
    private final String version;
    public final String url;
    public final LocalDateTime effectiveDateUtc;
    public final String updateMessage;

    /**
     * version, url and effectiveDateUtc must be non-null; updateMessage may be null.
     */
    public TermsOfService(String version, String url, LocalDateTime effectiveDateUtc, String updateMessage) {
        Checks.checkParameterNotNull(version, "");
        Checks.checkParameterNotNull(url, "");
        Checks.checkParameterNotNull(effectiveDateUtc, "");
        this.version = version;
        this.url = url;
        this.effectiveDateUtc = effectiveDateUtc;
        this.updateMessage = updateMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsOfService)) {
            return false;
        }
        TermsOfService other = (TermsOfService) obj;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!Checks.areEqual(this.version, other.version)) {
            return false;
        }
        if (!Checks.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Checks.areEqual(this.effectiveDateUtc, other.effectiveDateUtc)) {
            return false;
        }
        if (!Checks.areEqual(this.updateMessage, other.updateMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The other fields hash without null checks because the constructor rejected nulls for
        // them.
        int hashCode = this.version.hashCode();
        int urlHash = this.url.hashCode();
        int dateHash = this.effectiveDateUtc.hashCode();
        String message = this.updateMessage;
        // Combines the fields with multiplier 31, and a null message contributes 0; hashes 1, 2, 3
        // and a null message give ((1·31+2)·31+3)·31 = 31806, with overflow wrapping silently.
        return ((((hashCode * 31) + urlHash) * 31 + dateHash) * 31) + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        String version = this.version;
        String url = this.url;
        LocalDateTime effectiveDateUtc = this.effectiveDateUtc;
        String updateMessage = this.updateMessage;
        StringBuilder sb = new StringBuilder();
        sb.append("TermsOfService(version=");
        sb.append(version);
        sb.append(", url=");
        sb.append(url);
        // The label spells the field as effectiveDateUTC.
        sb.append(", effectiveDateUTC=");
        sb.append(effectiveDateUtc);
        sb.append(", updateMessage=");
        sb.append(updateMessage);
        sb.append(")");
        return sb.toString();
    }
}
