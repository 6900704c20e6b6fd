/*
 * Holds ten collaborators handed in at construction, together with a Handler bound to the main
 * thread's looper. The four package-visible fields (appSetId, value, aaid, adapter) can be read by
 * other classes in the package, while the other six stay private. value and adapter share one
 * type, so callers must take care to pass them in the intended order. A single
 * VerifyPurchasesRequest labelled "AssetPackManager" is created when the class loads and is shared
 * by all instances.
 */
package o;

import android.os.Handler;
import android.os.Looper;

final class IrisException {
    final _$$Nest$mmergeAppsetid appSetId;
    final RecurrenceMode_FiniteRecurringJsonAdapter value;
    final _$$Nest$mclearAaid aaid;
    final RecurrenceMode_FiniteRecurringJsonAdapter adapter;
    /**
     * Built at construction, so each instance gets its own Handler, and anything posted through it
     * runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final _$$Nest$msetNonBackupPersistentId nonBackupPersistentId;
    private final _$$Nest$msetBackupPersistentIdBytes backupPersistentIdBytes;
    private final getRawBody rawBody;
    private final Id$Predefined$External predefinedExternal;
    private final LegalRequest$PrivacyPolicy privacyPolicy;
    private final CrisperContext crisperContext;
    static final VerifyPurchasesRequest assetPackManager = new VerifyPurchasesRequest("AssetPackManager");

    IrisException(_$$Nest$mmergeAppsetid appSetId, RecurrenceMode_FiniteRecurringJsonAdapter value, _$$Nest$mclearAaid aaid, getRawBody rawBody, Id$Predefined$External predefinedExternal, _$$Nest$msetNonBackupPersistentId nonBackupPersistentId, _$$Nest$msetBackupPersistentIdBytes backupPersistentIdBytes, RecurrenceMode_FiniteRecurringJsonAdapter adapter, LegalRequest$PrivacyPolicy privacyPolicy, CrisperContext crisperContext) {
        this.appSetId = appSetId;
        this.value = value;
        this.aaid = aaid;
        this.rawBody = rawBody;
        this.predefinedExternal = predefinedExternal;
        this.nonBackupPersistentId = nonBackupPersistentId;
        this.backupPersistentIdBytes = backupPersistentIdBytes;
        this.adapter = adapter;
        this.privacyPolicy = privacyPolicy;
        this.crisperContext = crisperContext;
    }
}
