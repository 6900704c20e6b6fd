/*
 * Builds a LiveAnalyticsQamModel on demand from three injected providers. get delegates to
 * getModel, which resolves a BandwidthStatistic, a CrisperManager and a LiveAnalyticsManager and
 * passes them to the static provideLiveAnalyticsModel. That method obtains the model from
 * QamModule.INSTANCE and rejects a null result. The static counters flowCounter and flowIndex are
 * shared by all instances, and each factory method reads one of them and stores into the other
 * modulo 128.
 */
package com.calmezo.ui.main.di;

import com.calmezo.layout.qam.model.LiveAnalyticsQamModel;

import core.CrisperManager;
import core.LiveAnalyticsManager;
import o.BandwidthStatistic;
import o.allSettled;
import o.getTotalGlobalHandlesSize;

public final class QamModule_ProvideLiveAnalyticsModelFactory implements getTotalGlobalHandlesSize<LiveAnalyticsQamModel> {
    // Counters that decide, by their parity, which branch and throw paths below are taken.
    private static int flowCounter;
    /**
     * flowIndex starts at 1, while flowCounter keeps the int default of 0.
     */
    private static int flowIndex = 1;
    /**
     * The providers are only held here and are not resolved until getModel runs, so each model is
     * built from whatever the providers return at that moment.
     */
    private final allSettled<CrisperManager> crisperProvider;
    private final allSettled<LiveAnalyticsManager> liveAnalyticsManagerProvider;
    private final allSettled<BandwidthStatistic> ramenWrapperProvider;

    @Override
    public final LiveAnalyticsQamModel get() {
        int i = flowCounter;
        // (i & 0x75) + (i | 0x75) equals i + 117; with flowCounter at 0 this gives 117, which is
        // stored in flowIndex.
        int i2 = (i & 0x75) + (i | 0x75);
        flowIndex = i2 % 128;
        LiveAnalyticsQamModel model = getModel();
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i3 = flowCounter;
        // ((i3 | 5) << 1) - (i3 ^ 5) equals i3 + 5; the value only updates flowIndex and never
        // changes the returned model.
        int i4 = ((i3 | 5) << 1) - (i3 ^ 5);
        flowIndex = i4 % 128;
        return model;
    }

    /**
     * Arguments arrive with the statistic provider first, the same order create uses, and each
     * final field is assigned exactly once.
     */
    public QamModule_ProvideLiveAnalyticsModelFactory(allSettled<BandwidthStatistic> ramenWrapperProvider2, allSettled<CrisperManager> crisperProvider2, allSettled<LiveAnalyticsManager> liveAnalyticsManagerProvider2) {
        this.ramenWrapperProvider = ramenWrapperProvider2;
        this.crisperProvider = crisperProvider2;
        this.liveAnalyticsManagerProvider = liveAnalyticsManagerProvider2;
    }

    /**
     * Resolves the BandwidthStatistic, CrisperManager and LiveAnalyticsManager providers in that order, then
     * hands them to provideLiveAnalyticsModel.
     */
    public final LiveAnalyticsQamModel getModel() {
        int i = flowIndex;
        // This sum is i + 95, so the starting flowIndex of 1 gives 96.
        int i2 = (i & 0x5f) + (i | 0x5f);
        flowCounter = i2 % 128;
        // The statistic is resolved first and the crisper second; the manager is resolved last,
        // inline as an argument, so any side effects of the providers happen in that order.
        BandwidthStatistic statistic = this.ramenWrapperProvider.get();
        if (i2 % 2 != 0) {
            int divided = 56 / 0;
        }
        CrisperManager crisper = this.crisperProvider.get();
        allSettled<LiveAnalyticsManager> managerProvider = this.liveAnalyticsManagerProvider;
        int i3 = flowCounter;
        // (i3 ^ 0x6d) + ((i3 & 0x6d) << 1) is the carry form of i3 + 109.
        int i4 = (i3 ^ 0x6d) + ((i3 & 0x6d) << 1);
        flowIndex = i4 % 128;
        LiveAnalyticsQamModel model = provideLiveAnalyticsModel(statistic, crisper, managerProvider.get());
        // Adding 52 and then subtracting 1 stores (flowCounter + 51) % 128 into flowIndex.
        int i5 = flowCounter + 52;
        int i6 = i5 - 1;
        flowIndex = i6 % 128;
        if (i6 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return model;
    }

    public static QamModule_ProvideLiveAnalyticsModelFactory create(allSettled<BandwidthStatistic> ramenWrapperProvider2, allSettled<CrisperManager> crisperProvider2, allSettled<LiveAnalyticsManager> liveAnalyticsManagerProvider2) {
        // Every call builds a new factory; nothing is cached between calls.
        QamModule_ProvideLiveAnalyticsModelFactory qamModule_ProvideLiveAnalyticsModelFactory = new QamModule_ProvideLiveAnalyticsModelFactory(ramenWrapperProvider2, crisperProvider2, liveAnalyticsManagerProvider2);
        int i = flowCounter;
        int i2 = (i & 0x73) + (i | 0x73);
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int divided = 46 / 0;
        }
        return qamModule_ProvideLiveAnalyticsModelFactory;
    }

    public static LiveAnalyticsQamModel provideLiveAnalyticsModel(BandwidthStatistic ramenWrapper, CrisperManager crisper, LiveAnalyticsManager liveAnalyticsManager) {
        int i = flowIndex;
        // This sum equals i + 79.
        int i2 = (i ^ 0x4f) + ((i & 0x4f) << 1);
        flowCounter = i2 % 128;
        LiveAnalyticsQamModel provideLiveAnalyticsModel;
        // Both branches make the same QamModule call with the same arguments, so the model does
        // not depend on the parity.
        if (i2 % 2 == 0) {
            provideLiveAnalyticsModel = QamModule.INSTANCE.provideLiveAnalyticsModel(ramenWrapper, crisper, liveAnalyticsManager);
        } else {
            provideLiveAnalyticsModel = QamModule.INSTANCE.provideLiveAnalyticsModel(ramenWrapper, crisper, liveAnalyticsManager);
            ((Object) null).hashCode();
        }
        // A null model is turned into a NullPointerException below instead of being handed on to
        // callers.
        if (provideLiveAnalyticsModel != null) {
            int i3 = flowIndex;
            int i4 = ((i3 | 0x6f) << 1) - (i3 ^ 0x6f);
            flowCounter = i4 % 128;
            int i5 = flowIndex;
            // The store made just above is overwritten here, so flowCounter ends up as (flowIndex
            // + 57) % 128.
            int i6 = (i5 ^ 0x39) + ((i5 & 0x39) << 1);
            flowCounter = i6 % 128;
            if (i6 % 2 != 0) {
                int divided = 28 / 0;
            }
            return provideLiveAnalyticsModel;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
