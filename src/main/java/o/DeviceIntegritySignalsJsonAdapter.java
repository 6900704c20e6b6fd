/*
 * Builds one IrisException from ten providers given to the constructor. Each fromJson call asks
 * eight of them for values in field order, casts each result to its expected type and passes all
 * of them to the IrisException constructor. The other two providers are never called here. They
 * are passed on as RecurrenceMode_FiniteRecurringJsonAdapter, either as they are or wrapped in a
 * LazyValueProvider.
 */
package o;

public final class DeviceIntegritySignalsJsonAdapter implements ValueProvider {

    private final ValueProvider mergeAppsetidAdapter;

    private final ValueProvider innerAdapter;

    private final ValueProvider clearAaidAdapter;

    private final ValueProvider bodyAdapter;

    private final ValueProvider externalAdapter;

    private final ValueProvider setNonBackupAdapter;

    private final ValueProvider setBackupAdapter;

    private final ValueProvider secondInnerAdapter;

    private final ValueProvider policyAdapter;

    private final ValueProvider crisperAdapter;

    /**
     * The parameter order matches the order of the IrisException constructor arguments, so
     * swapping two arguments of the same type would compile but mix up the parts.
     */
    public DeviceIntegritySignalsJsonAdapter(ValueProvider mergeAppsetidAdapter, ValueProvider innerAdapter, ValueProvider clearAaidAdapter, ValueProvider bodyAdapter, ValueProvider externalAdapter, ValueProvider setNonBackupAdapter, ValueProvider setBackupAdapter, ValueProvider secondInnerAdapter, ValueProvider policyAdapter, ValueProvider crisperAdapter) {
        this.mergeAppsetidAdapter = mergeAppsetidAdapter;
        this.innerAdapter = innerAdapter;
        this.clearAaidAdapter = clearAaidAdapter;
        this.bodyAdapter = bodyAdapter;
        this.externalAdapter = externalAdapter;
        this.setNonBackupAdapter = setNonBackupAdapter;
        this.setBackupAdapter = setBackupAdapter;
        this.secondInnerAdapter = secondInnerAdapter;
        this.policyAdapter = policyAdapter;
        this.crisperAdapter = crisperAdapter;
    }

    @Override
    public final Object fromJson() {
        Object mergeAppsetid = this.mergeAppsetidAdapter.fromJson();
        ValueProvider innerAdapter = this.innerAdapter;
        // Reuse an adapter that is already lazy, otherwise wrap the provider
        RecurrenceMode_FiniteRecurringJsonAdapter inner = innerAdapter instanceof RecurrenceMode_FiniteRecurringJsonAdapter
                ? (RecurrenceMode_FiniteRecurringJsonAdapter) innerAdapter : new LazyValueProvider(innerAdapter);
        Object clearAaid = this.clearAaidAdapter.fromJson();
        // This cast runs at once, so a wrong type from bodyAdapter throws ClassCastException
        // before the later providers are asked; null passes through.
        RawBody body = (RawBody) this.bodyAdapter.fromJson();
        Object external = this.externalAdapter.fromJson();
        Object setNonBackup = this.setNonBackupAdapter.fromJson();
        Object setBackup = this.setBackupAdapter.fromJson();
        ValueProvider secondInnerAdapter = this.secondInnerAdapter;
        // The second inner provider gets the same treatment as the first and is likewise not
        // invoked here.
        RecurrenceMode_FiniteRecurringJsonAdapter secondInner = secondInnerAdapter instanceof RecurrenceMode_FiniteRecurringJsonAdapter
                ? (RecurrenceMode_FiniteRecurringJsonAdapter) secondInnerAdapter : new LazyValueProvider(secondInnerAdapter);
        PrivacyPolicy policy = (PrivacyPolicy) this.policyAdapter.fromJson();
        Object crisper = this.crisperAdapter.fromJson();
        // Most casts happen only here, after every provider has already been called.
        return new IrisException((AppSetIdMerger) mergeAppsetid, inner, (AaidClearer) clearAaid, body,
                (ExternalId) external, (NonBackupIdSetter) setNonBackup,
                (BackupIdSetter) setBackup, secondInner, policy, (CrisperContext) crisper);
    }
}
