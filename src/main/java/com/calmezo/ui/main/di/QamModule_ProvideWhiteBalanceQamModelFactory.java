package com.calmezo.ui.main.di;

import com.calmezo.layout.qam.model.WhiteBalanceQamModel;

import kotlinx.coroutines.CoroutineDispatcher;

import core.CrisperManager;
import o.ImagingManager;
import o.BandwidthStatistic;
import o.allSettled;
import o.getTotalGlobalHandlesSize;

/**
 * Builds a WhiteBalanceQamModel by fetching four dependencies, a BandwidthStatistic, a
 * CrisperManager, a CoroutineDispatcher and an ImagingManager, from the fields set in the
 * constructor, then passing them to QamModule.INSTANCE.provideWhiteBalanceQamModel. get hands off
 * to createModel, which fetches the dependencies in a fixed order before calling the static
 * provideWhiteBalanceQamModel. The static counters are shared by every instance and are rewritten
 * with add-style arithmetic on each call, so results depend on the call history across all
 * factories.
 */
public final class QamModule_ProvideWhiteBalanceQamModelFactory implements getTotalGlobalHandlesSize<WhiteBalanceQamModel> {
    // Counters mixed on every call; the parity of each new value picks the branch taken.
    private static int counterState = 1;
    /**
     * Starts at 0; each write stores a remainder modulo 128.
     */
    private static int counterSeed;
    /**
     * Each of these four sources is asked for its value once per createModel call.
     */
    private final allSettled<BandwidthStatistic> ramenWrapperProvider;

    private final allSettled<CrisperManager> crisperProvider;

    private final allSettled<CoroutineDispatcher> defaultDispatcherProvider;

    private final allSettled<ImagingManager> imagingManagerProvider;

    public QamModule_ProvideWhiteBalanceQamModelFactory(allSettled<BandwidthStatistic> ramenWrapperProvider,
            allSettled<CrisperManager> crisperProvider, allSettled<CoroutineDispatcher> defaultDispatcherProvider,
            allSettled<ImagingManager> imagingManagerProvider) {
        this.ramenWrapperProvider = ramenWrapperProvider;
        this.crisperProvider = crisperProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.imagingManagerProvider = imagingManagerProvider;
    }

    @Override
    public final WhiteBalanceQamModel get() {
        // (i ^ 5) + ((i & 5) << 1) equals i + 5, because a + b = (a ^ b) + 2(a & b); a seed of 0
        // gives 5.
        int i = counterSeed;
        int i2 = (i ^ 5) + ((i & 5) << 1);
        counterState = i2 % 128;
        WhiteBalanceQamModel model = createModel();
        if (i2 % 2 == 0) {
            int i3 = 16 / 0;
        }
        int i4 = counterState;
        // ((a | b) << 1) - (a ^ b) is another form of a + b, so the new seed is counterState + 119
        // modulo 128, e.g. 5 + 119 = 124.
        int i5 = ((i4 | 119) << 1) - (i4 ^ 119);
        counterSeed = i5 % 128;
        return model;
    }

    /**
     * Both arms of each parity test fetch the same dependency, so the values passed on are the
     * same whichever branch runs.
     */
    public final WhiteBalanceQamModel createModel() {

        BandwidthStatistic ramenWrapper;
        int i = counterSeed;
        int i2 = (i & 94) + (i | 94);
        // i2 is seed + 94, and ~x + 2x equals x - 1, so i3 is seed + 93; a seed of 0 gives 93,
        // which is odd.
        int i3 = ~i2 + (i2 << 1);
        counterState = i3 % 128;
        if (i3 % 2 != 0) {
            ramenWrapper = this.ramenWrapperProvider.get();
        } else {
            ramenWrapper = this.ramenWrapperProvider.get();
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        CrisperManager crisper = this.crisperProvider.get();
        int i4 = counterSeed;
        // Adds 67 to the seed with the same XOR/AND identity, then reduces modulo 128.
        int i6 = ((i4 ^ 67) + ((i4 & 67) << 1)) % 128;
        counterState = i6;
        CoroutineDispatcher coroutineDispatcher;
        if (i6 % 2 == 0) {
            coroutineDispatcher = this.defaultDispatcherProvider.get();
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            coroutineDispatcher = this.defaultDispatcherProvider.get();
        }
        ImagingManager imagingManager = this.imagingManagerProvider.get();
        int i7 = counterSeed;
        // Same pattern with 105: a seed of 0 leaves counterState at 105.
        int i8 = ((i7 ^ 105) + ((i7 & 105) << 1)) % 128;
        counterState = i8;
        WhiteBalanceQamModel provideWhiteBalanceQamModel = provideWhiteBalanceQamModel(ramenWrapper, crisper, coroutineDispatcher, imagingManager);
        if (i8 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i9 = (counterSeed & 42) + (counterSeed | 42);
        // The OR/AND sum gives seed + 42, and the ~x + 2x step takes one off, leaving seed + 41.
        int i10 = ~i9 + (i9 << 1);
        counterState = i10 % 128;
        if (i10 % 2 != 0) {
            return provideWhiteBalanceQamModel;
        }
        int i11 = 86 / 0;
        return provideWhiteBalanceQamModel;
    }

    /**
     * Builds a new factory from the four sources and also sets counterState to the seed plus 125
     * modulo 128, e.g. 125 for a seed of 0.
     */
    public static QamModule_ProvideWhiteBalanceQamModelFactory create(
            allSettled<BandwidthStatistic> ramenWrapperProvider,
            allSettled<CrisperManager> crisperProvider,
            allSettled<CoroutineDispatcher> defaultDispatcherProvider,
            allSettled<ImagingManager> imagingManagerProvider) {
        QamModule_ProvideWhiteBalanceQamModelFactory qamModule_ProvideWhiteBalanceQamModelFactory = new QamModule_ProvideWhiteBalanceQamModelFactory(ramenWrapperProvider, crisperProvider, defaultDispatcherProvider, imagingManagerProvider);
        int i = (counterSeed & 125) + (counterSeed | 125);
        counterState = i % 128;
        return qamModule_ProvideWhiteBalanceQamModelFactory;
    }

    /**
     * Delegates to QamModule.INSTANCE and refuses a null result with a NullPointerException, since
     * the provider method is not marked nullable.
     */
    public static WhiteBalanceQamModel provideWhiteBalanceQamModel(
            BandwidthStatistic ramenWrapper, CrisperManager crisper, CoroutineDispatcher defaultDispatcher, ImagingManager imagingManager) {
        int i = (counterSeed & 121) + (counterSeed | 121);
        counterState = i % 128;
        int i2 = i % 2;
        WhiteBalanceQamModel provideWhiteBalanceQamModel = QamModule.INSTANCE.provideWhiteBalanceQamModel(ramenWrapper, crisper, defaultDispatcher, imagingManager);
        int i2222 = counterState;
        int i3 = i2222 ^ 41;
        int i4 = (i2222 & 41) << 1;
        // Adds i3 and i4 by the same identity, so the seed becomes counterState + 41 modulo 128.
        int i22222 = ((i3 | i4) << 1) - (i3 ^ i4);
        counterSeed = i22222 % 128;
        if (i22222 % 2 != 0) {
            int i5 = 66 / 0;
        }
        if (provideWhiteBalanceQamModel == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i6 = counterState;
        int i7 = (i6 ^ 111) + ((i6 & 111) << 1);
        counterSeed = i7 % 128;
        int i8 = i7 % 2;
        int i9 = counterState;
        // The seed is set again from counterState, this time plus 61, e.g. 0 + 61 = 61.
        int i10 = (i9 & 61) + (i9 | 61);
        counterSeed = i10 % 128;
        if (i10 % 2 != 0) {
            int i11 = 97 / 0;
        }
        return provideWhiteBalanceQamModel;
    }
}
