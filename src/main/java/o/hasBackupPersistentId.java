/*
 * Groups the collaborators of an extraction loop, all passed in through the constructor, plus a
 * handled flag that starts false. handleError marks a failed id and then releases it through the
 * external dependency, and logs instead of throwing when that step fails.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

final class hasBackupPersistentId {
    /**
     * Shared logger under the tag "ExtractorLooper"; handleError writes its messages through it.
     */
    static final VerifyPurchasesRequest logger = new VerifyPurchasesRequest("ExtractorLooper");
    private final Id$Predefined$External external;
    final RecurrenceMode_FiniteRecurringJsonAdapter adapter;
    final getBackupPersistentId backupId;
    final OracleExperiment$Segment segment;
    final Id$Predefined$Internal$NonBackupPersistentId internal;
    final CrisperConsole console;
    final getAppInfo appInfo;
    final setStringForKey stringStore;
    final Id$Predefined$External$AAID aaid;
    /**
     * Starts false; this class itself never sets it.
     */
    final AtomicBoolean handled;

    hasBackupPersistentId(Id$Predefined$External external, RecurrenceMode_FiniteRecurringJsonAdapter adapter, getBackupPersistentId backupId, OracleExperiment$Segment segment, Id$Predefined$Internal$NonBackupPersistentId internal, CrisperConsole console, getAppInfo appInfo, setStringForKey stringStore, Id$Predefined$External$AAID aaid) {
        this.external = external;
        this.adapter = adapter;
        this.backupId = backupId;
        this.segment = segment;
        this.internal = internal;
        this.console = console;
        this.appInfo = appInfo;
        this.stringStore = stringStore;
        this.aaid = aaid;
        this.handled = new AtomicBoolean(false);
    }

    final void handleError(int id, Exception exception) {
        try {
            // markFailed must come before release; if markFailed throws, release is skipped and
            // control goes straight to the catch.
            this.external.markFailed(id);
            this.external.release(id);
        } catch (getBackupPersistentIdBytes e) {
            VerifyPurchasesRequest request = logger;
            // The log shows the message of the original exception passed in, not of the exception
            // caught here.
            Object[] args = {exception.getMessage()};
            // Level 6 is Log.ERROR, so the message is written only when error logging is enabled
            // for the "PlayCore" tag.
            if (android.util.Log.isLoggable("PlayCore", 6)) {
                VerifyPurchasesRequest.logError(request.tag, "Error during error handling: %s", args);
            }
        }
    }
}
