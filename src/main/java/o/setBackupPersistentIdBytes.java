/*
 * Wires the providers that fill an AssetPackExtractionService. The constructor builds one provider
 * per dependency, starting from the IrisAccessToken, and hands each factory the providers it
 * needs; value then resolves the last provider into the service's TargetApi field. Most providers
 * are wrapped in RecurrenceMode$InfiniteRecurring, but nonceProvider and the two
 * RecurrenceMode_InfiniteRecurringJsonAdapter delegates are not. The delegates stand in for
 * providers that depend, through other providers, on the delegate itself. Both are bound inside
 * the constructor, so the graph is complete before value can run.
 */
package o;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

public final class setBackupPersistentIdBytes implements InstallReferrerCommons {
    private final setBackupPersistentIdBytes componentInstance = this;
    private final RecurrenceMode$FiniteRecurring nonceProvider;
    private final RecurrenceMode$FiniteRecurring infoProvider;
    private final RecurrenceMode$FiniteRecurring aaidProvider;
    private final RecurrenceMode$FiniteRecurring idProvider;
    private final RecurrenceMode$FiniteRecurring adapterProvider;
    private final RecurrenceMode$FiniteRecurring errorProvider;
    private final RecurrenceMode$FiniteRecurring timestampProvider;
    private final RecurrenceMode$FiniteRecurring challengeProvider;
    private final RecurrenceMode$FiniteRecurring lazyProvider;
    private final RecurrenceMode$FiniteRecurring dataProvider;
    private final RecurrenceMode$FiniteRecurring componentProvider;
    private final RecurrenceMode$FiniteRecurring pendingProvider;
    private final RecurrenceMode$FiniteRecurring backupIdProvider;
    private final RecurrenceMode$FiniteRecurring installEventProvider;
    private final RecurrenceMode$FiniteRecurring component2Provider;
    private final RecurrenceMode$FiniteRecurring logProvider;
    private final RecurrenceMode$FiniteRecurring storageProvider;
    private final RecurrenceMode$FiniteRecurring keyProvider;
    private final RecurrenceMode$FiniteRecurring appsetidProvider;
    private final RecurrenceMode$FiniteRecurring scopeProvider;
    private final RecurrenceMode$FiniteRecurring clearIdProvider;
    private final RecurrenceMode$FiniteRecurring migrationProvider;
    private final RecurrenceMode$FiniteRecurring accessTokenAdapterProvider;
    private final RecurrenceMode$FiniteRecurring androidIdProvider;
    private final RecurrenceMode$FiniteRecurring forceUpdaterProvider;
    private final RecurrenceMode$FiniteRecurring deviceSignalsProvider;
    private final RecurrenceMode$FiniteRecurring challengeAdapterProvider;
    private final RecurrenceMode$FiniteRecurring versionProvider;
    private final RecurrenceMode$FiniteRecurring idSetProvider;

    /**
     * Each provider is created after every provider handed to its factory, except lazyProvider and
     * pendingProvider, which are handed out while still unbound.
     */
    setBackupPersistentIdBytes(IrisAccessToken irisAccessToken) {
        this.nonceProvider = new NonceList(irisAccessToken);
        // infoProvider and aaidProvider feed many later factories, and each of those factories
        // receives this same wrapper instance.
        this.infoProvider = new RecurrenceMode$InfiniteRecurring(new getUserInfo(this.nonceProvider));
        this.aaidProvider = new RecurrenceMode$InfiniteRecurring(new _$$Nest$mmergeAaid(this.nonceProvider, this.infoProvider));
        // Singleton instances like this one, and those used below for the payload adapter, device
        // metadata, migration and access-token adapter, are wrapped directly instead of going
        // through a factory that takes providers.
        clearNonBackupPersistentId clearIdFactory = setNonBackupPersistentIdBytes.INSTANCE;
        this.idProvider = new RecurrenceMode$InfiniteRecurring(clearIdFactory);
        IrisPayloadJsonAdapter payloadAdapter = IrisPayload.INSTANCE;
        this.adapterProvider = new RecurrenceMode$InfiniteRecurring(payloadAdapter);
        this.errorProvider = new RecurrenceMode$InfiniteRecurring(new InvalidMainFunctionResultException(this.aaidProvider, this.infoProvider, this.adapterProvider));
        this.timestampProvider = new RecurrenceMode$InfiniteRecurring(new getExpirationTimestamp(this.nonceProvider, this.idProvider, this.errorProvider));
        this.challengeProvider = new RecurrenceMode$InfiniteRecurring(new IrisChallenge(this.nonceProvider));
        // This is an empty delegate for nonceAdapterProvider. componentProvider, backupIdProvider,
        // logProvider, storageProvider, keyProvider, appsetidProvider, clearIdProvider and
        // valueBytesProvider all capture it before it is bound further down.
        this.lazyProvider = new RecurrenceMode_InfiniteRecurringJsonAdapter();
        PlayIntegrityHashData hashData = DeviceMetadata.INSTANCE;
        this.dataProvider = new RecurrenceMode$InfiniteRecurring(hashData);
        this.componentProvider = new RecurrenceMode$InfiniteRecurring(new component1(this.aaidProvider, this.lazyProvider, this.idProvider, this.dataProvider));
        // This is an empty delegate for valueBytesProvider. backupIdProvider captures it while it
        // is still unbound, and androidIdProvider and deviceSignalsProvider take it after binding.
        this.pendingProvider = new RecurrenceMode_InfiniteRecurringJsonAdapter();
        this.backupIdProvider = new RecurrenceMode$InfiniteRecurring(new setBackupPersistentId(this.aaidProvider, this.lazyProvider, this.pendingProvider, this.idProvider, this.errorProvider));
        this.installEventProvider = new RecurrenceMode$InfiniteRecurring(new InstallEventData(this.aaidProvider));
        this.component2Provider = new RecurrenceMode$InfiniteRecurring(new component2(this.aaidProvider));
        this.logProvider = new RecurrenceMode$InfiniteRecurring(new log(this.aaidProvider, this.lazyProvider, this.componentProvider, this.dataProvider, this.idProvider, this.adapterProvider, this.errorProvider));
        this.storageProvider = new RecurrenceMode$InfiniteRecurring(new CrisperStorage(this.aaidProvider, this.lazyProvider));
        this.keyProvider = new RecurrenceMode$InfiniteRecurring(new stringForKey(this.aaidProvider, this.lazyProvider, this.componentProvider, this.dataProvider, this.idProvider));
        this.appsetidProvider = new RecurrenceMode$InfiniteRecurring(new hasAppsetid(this.lazyProvider));
        this.scopeProvider = new RecurrenceMode$InfiniteRecurring(new getHasDeveloperScope(this.componentProvider, this.aaidProvider, this.appsetidProvider, this.adapterProvider));
        this.clearIdProvider = new RecurrenceMode$InfiniteRecurring(new _$$Nest$mclearNonBackupPersistentId(this.componentProvider, this.lazyProvider, this.backupIdProvider, this.installEventProvider, this.component2Provider, this.logProvider, this.storageProvider, this.keyProvider, this.scopeProvider));
        _$$Nest$mclearMigrationVersion migrationFactory = _$$Nest$msetMigrationVersion.INSTANCE;
        this.migrationProvider = new RecurrenceMode$InfiniteRecurring(migrationFactory);
        CreateAccessTokenRequestJsonAdapter accessTokenAdapter = RegisterSpoonerDeviceResponse.INSTANCE;
        this.accessTokenAdapterProvider = new RecurrenceMode$InfiniteRecurring(accessTokenAdapter);
        // valueBytesProvider needs clearIdProvider, which needs backupIdProvider, which holds
        // pendingProvider, so binding pendingProvider to valueBytesProvider closes this first
        // loop.
        RecurrenceMode$InfiniteRecurring valueBytesProvider = new RecurrenceMode$InfiniteRecurring(new getValueBytes(this.nonceProvider, this.componentProvider, this.clearIdProvider, this.lazyProvider, this.idProvider, this.migrationProvider, this.dataProvider, this.accessTokenAdapterProvider, this.errorProvider));
        // The delegating providers close the dependency cycles; each may be bound only once.
        RecurrenceMode_InfiniteRecurringJsonAdapter pendingDelegate = (RecurrenceMode_InfiniteRecurringJsonAdapter) this.pendingProvider;
        if (pendingDelegate.SuppressLint != null) {
            throw new IllegalStateException();
        }
        // After this assignment, every factory that captured pendingProvider reaches
        // valueBytesProvider through it.
        pendingDelegate.SuppressLint = valueBytesProvider;
        this.androidIdProvider = new RecurrenceMode$InfiniteRecurring(new Id$Predefined$Internal$AndroidId(this.challengeProvider, this.pendingProvider, this.idProvider, this.nonceProvider, this.infoProvider, this.dataProvider, this.errorProvider));
        // nonceAdapterProvider needs androidIdProvider, which holds pendingProvider, and its
        // target valueBytesProvider in turn takes lazyProvider, so binding lazyProvider here
        // closes the second loop.
        RecurrenceMode$InfiniteRecurring nonceAdapterProvider = new RecurrenceMode$InfiniteRecurring(new NonceListJsonAdapter(this.nonceProvider, this.timestampProvider, this.androidIdProvider));
        RecurrenceMode_InfiniteRecurringJsonAdapter lazyDelegate = (RecurrenceMode_InfiniteRecurringJsonAdapter) this.lazyProvider;
        if (lazyDelegate.SuppressLint != null) {
            throw new IllegalStateException();
        }
        lazyDelegate.SuppressLint = nonceAdapterProvider;
        // Both delegates are bound from here on, so the remaining providers are built in plain
        // order and need no further delegates.
        this.forceUpdaterProvider = new RecurrenceMode$InfiniteRecurring(new setForceUpdater(this.nonceProvider));
        this.deviceSignalsProvider = new RecurrenceMode$InfiniteRecurring(new DeviceIntegritySignalsJsonAdapter(this.aaidProvider, this.lazyProvider, this.pendingProvider, this.forceUpdaterProvider, this.componentProvider, this.idProvider, this.migrationProvider, this.dataProvider, this.adapterProvider, this.errorProvider));
        this.challengeAdapterProvider = new RecurrenceMode$InfiniteRecurring(new IrisChallengeJsonAdapter(this.deviceSignalsProvider, this.nonceProvider));
        this.versionProvider = new RecurrenceMode$InfiniteRecurring(new hasMigrationVersion(this.nonceProvider));
        // idSetProvider is the root of the graph and the only provider read outside the
        // constructor.
        this.idSetProvider = new RecurrenceMode$InfiniteRecurring(new _$$Nest$msetBackupPersistentId(this.nonceProvider, this.aaidProvider, this.deviceSignalsProvider, this.versionProvider));
    }

    @Override // o.InstallReferrerCommons
    public final void value(AssetPackExtractionService assetPackExtractionService) {
        // Each call resolves idSetProvider again and overwrites TargetApi. The cast to
        // dynamicMethod fails with ClassCastException if the provider yields another type.
        assetPackExtractionService.TargetApi = (dynamicMethod) this.idSetProvider.SuppressLint();
    }
}
