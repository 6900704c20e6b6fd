/*
 * Provider that builds a new UpdateServiceClient on every get, from a Context read from the first
 * provider's module and a client state from the second provider.
 */
package o;

import android.content.Context;

public final class InstallReferrerClient$Builder implements RecurrenceMode$FiniteRecurring
{
    private final RecurrenceMode$FiniteRecurring contextProvider;
    private final RecurrenceMode$FiniteRecurring clientStateProvider;
    public InstallReferrerClient$Builder(final RecurrenceMode$FiniteRecurring contextProvider, final RecurrenceMode$FiniteRecurring clientStateProvider) {
        this.contextProvider = contextProvider;
        this.clientStateProvider = clientStateProvider;
    }
    
    @Override
    public final Object get() {
        // contextProvider must be a PurchaseHistoryRecord, or the cast throws ClassCastException;
        // a null context fails with NullPointerException before clientStateProvider is asked.
        final Context context = ((PurchaseHistoryRecord)this.contextProvider).module.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        final Object clientState = this.clientStateProvider.get();
        // The client state must be an InstallReferrerClientImpl$ClientState, or the cast fails.
        return new UpdateServiceClient(context, (InstallReferrerClientImpl$ClientState)clientState);
    }
}
