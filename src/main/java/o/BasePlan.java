/*
 * Tears down a service connection. It logs "unlinkToDeath" only when PlayCore logging at INFO
 * (level 4) is enabled. It then unregisters the death recipient from the service binder and clears
 * the shared manager's service reference and connected flag.
 */
package o;

import android.util.Log;

final class BasePlan extends Period {
    private VerifyPurchasesResponseJsonAdapter owner;

    BasePlan(VerifyPurchasesResponseJsonAdapter verifyPurchasesResponseJsonAdapter) {
        this.owner = verifyPurchasesResponseJsonAdapter;
    }

    @Override
    public final void execute() {
        BasePlanJsonAdapter basePlanJsonAdapter = this.owner.manager;
        VerifyPurchasesRequest verifyPurchasesRequest = basePlanJsonAdapter.logger;
        Object[] objArr = new Object[0];
        if (Log.isLoggable("PlayCore", 4)) {
            VerifyPurchasesRequest.log(verifyPurchasesRequest.tag, "unlinkToDeath", objArr);
        }
        // Must run before service is set to null on the next line, since it reaches the binder
        // through that field.
        basePlanJsonAdapter.service.asBinder().unlinkToDeath(basePlanJsonAdapter.deathRecipient, 0);
        this.owner.manager.service = null;
        this.owner.manager.connected = false;
    }
}
