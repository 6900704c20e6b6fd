/*
 * Wraps a list of log request entries, exposes it for encoding under the field name logRequest,
 * and bases equality, hashing and the string form on that list alone.
 */
package o;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public final class LogRequestBatchImpl extends LogRequestBatch {
    private final List<LogRequestEntry> logRequests;

    public LogRequestBatchImpl(List<LogRequestEntry> list) {
        // The list reference is stored as passed, without a copy.
        this.logRequests = list;
    }

    @Override // o.LogRequestBatch
    @Encodable.Field(name = "logRequest")
    public final List<LogRequestEntry> getLogRequests() {
        return this.logRequests;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BatchedLogRequest{logRequests=");
        sb.append(this.logRequests);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LogRequestBatch counts, not only this class, and lists are compared through
        // getLogRequests.
        if (obj instanceof LogRequestBatch) {
            return this.logRequests.equals(((LogRequestBatch) obj).getLogRequests());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, matching equals; the XOR only shifts the list's hash.
        return this.logRequests.hashCode() ^ 1000003;
    }
}
