/*
 * Builds IsoQamModel instances from three injected suppliers. get() delegates to getIsoQamModel(),
 * which reads a BandwidthStatistic, a CrisperManager and a CoroutineDispatcher from the allSettled
 * fields and passes them to the static provideIsoQamModel, which forwards to QamModule.INSTANCE.
 * create() is the static way to build the factory. Every method also rewrites the static counters
 * counter and value, so calls from any instance or thread share that state.
 */
package com.calmezo.ui.main.di;

import com.calmezo.layout.qam.model.IsoQamModel;

import kotlinx.coroutines.CoroutineDispatcher;

import o.BandwidthStatistic;
import core.CrisperManager;
import o.allSettled;
import o.getTotalGlobalHandlesSize;

public final class QamModule_ProvideIsoQamModelFactory implements getTotalGlobalHandlesSize<IsoQamModel> {
    // Counters updated on every call; their parity selects the branches below.
    private static int counter;
    /**
     * counter starts at 0 and value at 1; each update reads one of them, adds a fixed offset and
     * stores the sum modulo 128 in the other.
     */
    private static int value = 1;

    /**
     * The suppliers are read on every getIsoQamModel call, and the factory stores no model between
     * calls.
     */
    private final allSettled<BandwidthStatistic> ramenWrapperProvider;

    private final allSettled<CrisperManager> crisperProvider;

    private final allSettled<CoroutineDispatcher> defaultDispatcherProvider;

    public QamModule_ProvideIsoQamModelFactory(allSettled<BandwidthStatistic> ramenWrapperProvider, allSettled<CrisperManager> crisperProvider, allSettled<CoroutineDispatcher> defaultDispatcherProvider) {
        this.ramenWrapperProvider = ramenWrapperProvider;
        this.crisperProvider = crisperProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
    }

    @Override
    public final IsoQamModel get() {
        // This is value plus 65, so with value at its initial 1, counter becomes 66.
        int i = value + 67 - 1 + 0 - 1;
        counter = i % 128;
        int i2 = i % 2;
        IsoQamModel model = getIsoQamModel();
        int i3 = counter;
        // Twice the OR minus the XOR equals the sum, so this adds 117: counter 66 gives 183, and
        // value becomes 55.
        int i4 = ((i3 ^ 0x75 | i3 & 0x75) << 1) - (~i3 & 0x75 | i3 & ~0x75);
        value = i4 % 128;
        int i5 = i4 % 2;
        return model;
    }

    public final IsoQamModel getIsoQamModel() {
        int current = value;
        int i = (current & ~0x21 | ~current & 0x21) + ((current & 0x21) << 1);
        counter = i % 128;
        BandwidthStatistic statistic = ramenWrapperProvider.get();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        CrisperManager count = crisperProvider.get();
        CoroutineDispatcher dispatcher = defaultDispatcherProvider.get();
        int i3 = counter;
        int i4 = i3 & ~0x65 | ~i3 & 0x65;
        int i5 = -(-((i3 & 0x65) << 1));
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        value = i6 % 128;
        IsoQamModel model = provideIsoQamModel(statistic, count, dispatcher);
        if (i6 % 2 == 0) {
            int i7 = 44 / 0;
        }
        return model;
    }

    public static QamModule_ProvideIsoQamModelFactory create(allSettled<BandwidthStatistic> ramenWrapperProvider, allSettled<CrisperManager> crisperProvider, allSettled<CoroutineDispatcher> defaultDispatcherProvider) {
        // Each call returns a new factory; the suppliers are stored but not read until get() runs.
        QamModule_ProvideIsoQamModelFactory qamModule_ProvideIsoQamModelFactory = new QamModule_ProvideIsoQamModelFactory(ramenWrapperProvider, crisperProvider, defaultDispatcherProvider);
        int i = counter;
        int i1 = (i & 0x49) + (i | 0x49);
        value = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return qamModule_ProvideIsoQamModelFactory;
    }

    public static IsoQamModel provideIsoQamModel(BandwidthStatistic ramenWrapper, CrisperManager crisper, CoroutineDispatcher defaultDispatcher) {
        int i2 = counter;
        int i3 = i2 & 0x6b;
        int i4 = i2 ^ 0x6b | i3;
        int i = (i3 ^ i4) + ((i4 & i3) << 1);
        value = i % 128;
        int i1 = i % 2;
        // The model comes from QamModule.INSTANCE; this method adds only the null check and the
        // counter updates.
        IsoQamModel model = QamModule.INSTANCE.provideIsoQamModel(ramenWrapper, crisper, defaultDispatcher);
        // Rejecting null here means get() never hands a null model to its caller.
        if (model == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int current = value;
        int i5 = (current ^ 0x56) + ((current & 0x56) << 1);
        // Because i5 | -1 is -1, this is -2 + i5 + 1, so counter gets the old value plus 85,
        // modulo 128.
        int i6 = ((i5 | 0xffffffff) << 1) - ~i5;
        counter = i6 % 128;
        if (i6 % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i7 = counter;
        int i8 = i7 & 0x19;
        int i9 = (i7 ^ 0x19 | i8) << 1;
        int i10 = -((i7 | 0x19) & ~i8);
        int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
        value = i11 % 128;
        int i12 = counter;
        // This overwrites the value set just above, so only counter plus 63 survives.
        int i13 = ((i12 | 0x3f) << 1) - (i12 ^ 0x3f);
        value = i13 % 128;
        return model;
    }
}
