/*
 * Builds an AudioQamModel for dependency injection. get calls createModel, which takes a
 * Resources, BandwidthStatistic, CrisperManager and CoroutineDispatcher from its four providers in
 * that order and passes them to the static provideAudioQamModel, which forwards them to
 * QamModule.INSTANCE. The static counters sequence and cursor are shared by every instance and
 * rewritten on each call, so the branch taken depends on the call history of the whole class.
 * create is the static way to wrap the four providers.
 */
package com.calmezo.ui.main.di;

import android.content.res.Resources;

import com.calmezo.layout.qam.model.AudioQamModel;

import kotlinx.coroutines.CoroutineDispatcher;

import o.BandwidthStatistic;
import core.CrisperManager;
import o.Factory;
import o.Provider;

public final class QamModule_ProvideAudioQamModelFactory implements Factory<AudioQamModel> {
    // Counters that every call steps; their parity picks a branch, some of which throw on purpose.
    private static int sequence = 1;
    /**
     * Starts at 0 by default, so the first get reads only sequence.
     */
    private static int cursor;
    private final Provider<Resources> resourcesProvider;
    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;
    private final Provider<CrisperManager> crisperProvider;
    private final Provider<BandwidthStatistic> ramenWrapperProvider;

    @Override
    public final AudioQamModel get() {
        // With the initial sequence of 1, i is 52 and cursor becomes 52, so the even branch
        // returns createModel() directly.
        int i = sequence + 51;
        cursor = i % 128;
        if (i % 2 == 0) {
            return createModel();
        }
        AudioQamModel createModel = createModel();
        Object[] objArr = null;
        int length = objArr.length;
        return createModel;
    }

    /**
     * The parameter order (resources, bandwidth statistic, crisper, dispatcher) differs from the
     * field declaration order, so callers and create must pass the providers in this order.
     */
    public QamModule_ProvideAudioQamModelFactory(Provider<Resources> provider, Provider<BandwidthStatistic> provider2, Provider<CrisperManager> provider3, Provider<CoroutineDispatcher> provider4) {
        this.resourcesProvider = provider;
        this.ramenWrapperProvider = provider2;
        this.crisperProvider = provider3;
        this.defaultDispatcherProvider = provider4;
    }

    public final AudioQamModel createModel() {
        int i = cursor;
        sequence = (i + 125) % 128;
        Resources resources = this.resourcesProvider.get();
        int i2 = cursor;
        // The bit expression equals cursor + 41, because twice (x | 41) minus (x ^ 41) is x + 41;
        // a cursor of 52 gives sequence 93.
        sequence = ((((i2 ^ 41) | (i2 & 41)) << 1) - (((~i2) & 41) | (i2 & (-42)))) % 128;
        BandwidthStatistic bandwidthStatistic = this.ramenWrapperProvider.get();
        int i3 = cursor + 23;
        sequence = i3 % 128;
        CrisperManager crisper;
        // Only the parity of cursor + 23 picks the branch, and both branches get the crisper from
        // the same provider.
        if (i3 % 2 != 0) {
            Provider<CrisperManager> provider = this.crisperProvider;
            crisper = provider.get();
        } else {
            crisper = this.crisperProvider.get();
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i4 = cursor + 67;
        sequence = i4 % 128;
        CoroutineDispatcher coroutineDispatcher = this.defaultDispatcherProvider.get();
        if (i4 % 2 == 0) {
            int i5 = 49 / 0;
        }
        sequence = (cursor + 125) % 128;
        // The arguments follow the static method's parameter order, which puts the bandwidth
        // statistic second.
        AudioQamModel provideAudioQamModel = provideAudioQamModel(resources, bandwidthStatistic, crisper, coroutineDispatcher);
        int i6 = sequence;
        cursor = (i6 + 107) % 128;
        return provideAudioQamModel;
    }

    public static QamModule_ProvideAudioQamModelFactory create(Provider<Resources> provider, Provider<BandwidthStatistic> provider2, Provider<CrisperManager> provider3, Provider<CoroutineDispatcher> provider4) {
        QamModule_ProvideAudioQamModelFactory qamModule_ProvideAudioQamModelFactory = new QamModule_ProvideAudioQamModelFactory(provider, provider2, provider3, provider4);
        cursor = (sequence + 7) % 128;
        return qamModule_ProvideAudioQamModelFactory;
    }

    public static AudioQamModel provideAudioQamModel(Resources resources, BandwidthStatistic bandwidthStatistic, CrisperManager crisper, CoroutineDispatcher coroutineDispatcher) {
        sequence = (cursor + 53) % 128;
        AudioQamModel provideAudioQamModel = QamModule.INSTANCE.provideAudioQamModel(resources, bandwidthStatistic, crisper, coroutineDispatcher);
        // QamModule may not yield null here, so a null result becomes a NullPointerException
        // instead of reaching the caller.
        if (!(provideAudioQamModel != null)) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // By the same identity as in createModel, this is cursor + 41.
        int i = ((cursor | 41) << 1) - (cursor ^ 41);
        sequence = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        cursor = (sequence + 67) % 128;
        AudioQamModel audioQamModel = provideAudioQamModel;
        int i2 = cursor + 29;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return audioQamModel;
    }
}
