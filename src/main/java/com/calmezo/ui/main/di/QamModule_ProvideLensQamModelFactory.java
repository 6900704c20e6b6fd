/*
 * Builds LensQamModel instances on demand from four injected providers, handing their values to
 * QamModule.INSTANCE.provideLensQamModel and rejecting a null result. get delegates to
 * getLensQamModel, which reads each provider once and passes the values to the static
 * provideLensQamModel. Every method also updates two static counters, primaryState and
 * secondaryState, shared by all instances and calls, and branches on the parity of the sums it
 * computes. The counters are plain adds reduced mod 128, so results depend on call history.
 */
package com.calmezo.ui.main.di;

import com.calmezo.layout.qam.model.LensQamModel;

import core.CrisperManager;
import core.LensManager;
import o.BandwidthStatistic;

import kotlinx.coroutines.CoroutineDispatcher;

import o.allSettled;
import o.getTotalGlobalHandlesSize;

public final class QamModule_ProvideLensQamModelFactory implements getTotalGlobalHandlesSize<LensQamModel> {

    /**
     * Each counter is only ever assigned a non-negative sum mod 128, so both always stay in
     * 0..127.
     */
    private static int primaryState = 0;
    private static int secondaryState = 1;
    private final allSettled<CrisperManager> crisperProvider;
    private final allSettled<CoroutineDispatcher> defaultDispatcherProvider;
    private final allSettled<LensManager> lensManagerProvider;
    private final allSettled<BandwidthStatistic> ramenWrapperProvider;

    /**
     * Each catch rethrows its exception unchanged, so construction behaves exactly as four plain
     * assignments.
     */
    public QamModule_ProvideLensQamModelFactory(allSettled<BandwidthStatistic> ramenWrapperProvider, allSettled<CrisperManager> crisperProvider, allSettled<LensManager> lensManagerProvider, allSettled<CoroutineDispatcher> defaultDispatcherProvider) {
        try {
            this.ramenWrapperProvider = ramenWrapperProvider;
            this.crisperProvider = crisperProvider;
            this.lensManagerProvider = lensManagerProvider;
            this.defaultDispatcherProvider = defaultDispatcherProvider;
            return;
        } catch (ArrayStoreException arrayStoreException) {
            throw arrayStoreException;
        } catch (ClassCastException classCastException) {
            throw classCastException;
        } catch (NumberFormatException numberFormatException) {
            throw numberFormatException;
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        }
    }

    @Override
    public final LensQamModel get() {
        boolean flag = false;
        int i = primaryState;
        // The bitwise sum equals primaryState + 10, and the next line subtracts 1, so j is
        // primaryState + 9.
        int k = (i & 10) + (i | 10);
        int j = (k & -1) + (k | -1);
        secondaryState = j % 128;
        boolean flag2 = j % 2 != 0;
        LensQamModel model = getLensQamModel();
        int l = primaryState;
        int j1 = l & 51;
        int i1 = (l | 51) & ~j1;
        int k1 = j1 << 1;
        // l1 equals primaryState + 51, because xor plus the shifted AND is addition; with
        // primaryState 26 it is 77, odd, so flag stays false.
        int l1 = ((i1 | k1) << 1) - (i1 ^ k1);
        secondaryState = l1 % 128;
        if (l1 % 2 == 0) {
            flag = true;
        }
        if (flag) {
            // Throws a NullPointerException when the state counter is even.
            int length = ((Object[]) null).length;
        }
        return model;
    }

    /**
     * With both counters at their start values, i is 19, odd, so flag is true and no exception
     * follows the first provider read.
     */
    public final LensQamModel getLensQamModel() {
        int i = primaryState + 19;
        secondaryState = i % 128;
        boolean flag = i % 2 != 0;
        BandwidthStatistic ramenWrapper = ramenWrapperProvider.get();
        if (!flag) {
            // Throws a NullPointerException when the state counter is even.
            ((Object) null).hashCode();
        }
        CrisperManager crisper = crisperProvider.get();
        LensManager lensManager = lensManagerProvider.get();
        int j = primaryState;
        // k equals primaryState + 23; from 0 it is 23, odd, so the check after the model is built
        // passes.
        int k = (j ^ 0x17) - ~((j & 0x17) << 1) - 1;
        secondaryState = k % 128;
        LensQamModel model = provideLensQamModel(ramenWrapper, crisper, lensManager, defaultDispatcherProvider.get());
        if (k % 2 == 0) {
            // Throws a NullPointerException when the state counter is even.
            ((Object) null).hashCode();
        }
        int l = secondaryState;
        int i1 = l ^ 0x59;
        int j1 = (l & 0x59) << 1;
        // k1 equals secondaryState + 89; after provideLensQamModel leaves secondaryState at 65,
        // this gives 154, so primaryState becomes 26.
        int k1 = ((i1 | j1) << 1) - (j1 ^ i1);
        primaryState = k1 % 128;
        return model;
    }

    /**
     * Builds the factory first, then updates primaryState from secondaryState.
     */
    public static QamModule_ProvideLensQamModelFactory create(allSettled<BandwidthStatistic> ramenWrapperProvider, allSettled<CrisperManager> crisperProvider, allSettled<LensManager> lensManagerProvider, allSettled<CoroutineDispatcher> defaultDispatcherProvider)
    {
        QamModule_ProvideLensQamModelFactory factory = new QamModule_ProvideLensQamModelFactory(ramenWrapperProvider, crisperProvider, lensManagerProvider, defaultDispatcherProvider);
        int i = secondaryState;
        int j = i & 0x47;
        // k reduces to secondaryState + 71, since -~-x - 1 is -x.
        int k = (((i ^ 0x47) | j) << 1) - ~-((i | 0x47) & ~j) - 1;
        primaryState = k % 128;
        if (k % 2 != 0)
        {
            // Throws an ArithmeticException when the state counter is odd.
            int l = 44 / 0;
        }
        return factory;
    }

    public static LensQamModel provideLensQamModel(BandwidthStatistic ramenWrapper, CrisperManager crisper, LensManager lensManager, CoroutineDispatcher dispatcher)
    {
        int i = primaryState;
        int j = i & 0x41;
        // k equals primaryState + 65; starting from 0 it is 65, odd, so no exception after the
        // module call.
        int k = (((i ^ 0x41) | j) << 1) - ~-((i | 0x41) & ~j) - 1;
        secondaryState = k % 128;
        LensQamModel model = QamModule.INSTANCE.provideLensQamModel(ramenWrapper, crisper, lensManager, dispatcher);
        if (k % 2 == 0)
        {
            // Throws a NullPointerException when the state counter is even.
            ((Object) null).hashCode();
        }
        // Enforces that a @Provides method not marked @Nullable never yields null.
        if (model == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int l = secondaryState + 31;
        primaryState = l % 128;
        int i1 = secondaryState;
        int j1 = (i1 & 0x45) + (i1 | 0x45);
        primaryState = j1 % 128;
        int k1 = secondaryState;
        int l1 = k1 & 0x41;
        int i2 = ((k1 | 0x41) & ~l1) + (l1 << 1);
        primaryState = i2 % 128;
        // From secondaryState 65, i2 is 130, even, so this branch is skipped.
        if (i2 % 2 != 0)
        {
            // Throws a NullPointerException when the state counter is odd.
            int length = ((Object[]) null).length;
        }
        int j2 = secondaryState;
        int k2 = (j2 & 0x69) + (j2 | 0x69);
        primaryState = k2 % 128;
        return model;
    }

}
