/*
 * Supplies an ExposurePriorityModeQamModel for dependency injection from one CoroutineDispatcher
 * provider. get calls createModel, which takes the dispatcher and passes it to the static
 * provideExposurePriorityModeQamModel. That method forwards the dispatcher to QamModule.INSTANCE
 * and rejects a null result. The static counters sequence and cursor are shared by all instances
 * and stepped on every call, and their parity selects branches.
 */
package com.calmezo.ui.main.di;

import com.calmezo.layout.qam.model.ExposurePriorityModeQamModel;

import kotlinx.coroutines.CoroutineDispatcher;

import o.Factory;
import o.Provider;

public final class QamModule_ProvideExposurePriorityModeQamModelFactory implements Factory<ExposurePriorityModeQamModel> {
    // Counters that every call steps; their parity picks a branch, some of which throw on purpose.
    private static int sequence = 1;
    private static int cursor = 0;
    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

    @Override
    public final ExposurePriorityModeQamModel get() {
        // Starting from sequence 1, i is 38 and cursor becomes 38, so the even branch returns
        // createModel() directly.
        int i = sequence + 37;
        cursor = i % 128;
        if (i % 2 == 0) {
            return createModel();
        }
        ExposurePriorityModeQamModel createModel = createModel();
        Object[] objArr = null;
        int length = objArr.length;
        return createModel;
    }

    public QamModule_ProvideExposurePriorityModeQamModelFactory(Provider<CoroutineDispatcher> provider) {
        this.defaultDispatcherProvider = provider;
    }

    public final ExposurePriorityModeQamModel createModel() {
        sequence = (cursor + 15) % 128;
        CoroutineDispatcher coroutineDispatcher = this.defaultDispatcherProvider.get();
        ExposurePriorityModeQamModel provideExposurePriorityModeQamModel = provideExposurePriorityModeQamModel(coroutineDispatcher);
        int i2 = cursor;
        // The expression ((x | 101) << 1) - (x ^ 101) equals x + 101, so a cursor of 38 gives 139
        // and sequence 11.
        int i3 = ((i2 | 101) << 1) - (i2 ^ 101);
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 20 / 0;
        }
        return provideExposurePriorityModeQamModel;
    }

    public static QamModule_ProvideExposurePriorityModeQamModelFactory create(Provider<CoroutineDispatcher> provider) {
        QamModule_ProvideExposurePriorityModeQamModelFactory qamModule_ProvideExposurePriorityModeQamModelFactory = new QamModule_ProvideExposurePriorityModeQamModelFactory(provider);
        int i = sequence + 95;
        cursor = i % 128;
        // The character test is only the parity of i: it yields 'O' when i is odd and 26 when i is
        // even.
        if ((i % 2 != 0 ? 'O' : 26) != 26) {
            int length = ((Object[]) null).length;
        }
        return qamModule_ProvideExposurePriorityModeQamModelFactory;
    }

    public static ExposurePriorityModeQamModel provideExposurePriorityModeQamModel(CoroutineDispatcher coroutineDispatcher) {
        sequence = (cursor + 91) % 128;
        ExposurePriorityModeQamModel provideExposurePriorityModeQamModel = QamModule.INSTANCE.provideExposurePriorityModeQamModel(coroutineDispatcher);
        // i works as a flag: 81 means a model came back, and 58 means null, which leads to the
        // exception below.
        int i = 81;
        if (!(provideExposurePriorityModeQamModel != null)) {
            i = 58;
        }
        if (i == 58) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        sequence = (cursor + 103) % 128;
        // sequence is rewritten before this line reads it, so cursor becomes the old cursor plus
        // 150, which is plus 22 modulo 128.
        cursor = (sequence + 47) % 128;
        int i2 = cursor + 123;
        sequence = i2 % 128;
        ExposurePriorityModeQamModel exposurePriorityModeQamModel = provideExposurePriorityModeQamModel;
        if (i2 % 2 == 0) {
            int i3 = 88 / 0;
        }
        sequence = (cursor + 31) % 128;
        return exposurePriorityModeQamModel;
    }
}
