/*
 * Supplies an ExperimentalInfoModel through the getTotalGlobalHandlesSize interface. get calls
 * buildModel, which reads one CoroutineDispatcher and one ExceptionManager from the two allSettled
 * providers and hands them to the static provideExperimentalInfoModel. That method asks
 * ExperimentalModule.INSTANCE for the model and rejects a null result. create wraps the two
 * providers in a new factory. Every method also updates the static lastResult and counter pair,
 * which all instances share.
 */
package com.calmezo.ui.settings.di;

import com.calmezo.layout.settings.experimental.model.ExperimentalInfoModel;

import shared.ExceptionManager;

import kotlinx.coroutines.CoroutineDispatcher;

import o.allSettled;
import o.getTotalGlobalHandlesSize;

public final class ExperimentalModule_ProvideExperimentalInfoModelFactory implements getTotalGlobalHandlesSize<ExperimentalInfoModel> {
    // Rolling state mixed on every call; some parities deliberately fault.
    private static int lastResult = 1;

    /**
     * Like lastResult, only ever assigned a non-negative sum modulo 128, so it stays in 0..127.
     * For example, from the initial lastResult of 1, the first buildModel sets counter to (1 + 91)
     * % 128 = 92.
     */
    private static int counter;
    /**
     * Kept for the factory's whole lifetime and read once per buildModel call.
     */
    private final allSettled<CoroutineDispatcher> defaultDispatcherProvider;

    private final allSettled<ExceptionManager> exceptionManagerProvider;

    public ExperimentalModule_ProvideExperimentalInfoModelFactory(allSettled<CoroutineDispatcher> defaultDispatcherProvider, allSettled<ExceptionManager> exceptionManagerProvider) {
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.exceptionManagerProvider = exceptionManagerProvider;
    }

    /**
     * Fetches both dependencies anew on each call, the dispatcher first and then the exception
     * manager. No result is cached in this class.
     */
    public final ExperimentalInfoModel buildModel() {
        int i = lastResult + 91;
        counter = i % 128;
        int i2 = i % 2;
        CoroutineDispatcher coroutineDispatcher = defaultDispatcherProvider.get();
        int i3 = lastResult + 75;
        counter = i3 % 128;
        int i4 = i3 % 2;
        ExceptionManager exceptionManager = exceptionManagerProvider.get();
        ExperimentalInfoModel model = provideExperimentalInfoModel(coroutineDispatcher, exceptionManager);
        int i5 = counter + 101;
        lastResult = i5 % 128;
        int i6 = i5 % 2;
        return model;
    }

    /**
     * Static, so it can be called with dependencies already in hand and without a factory instance
     * or providers. The module's result is returned unchanged unless it is null.
     */
    public static ExperimentalInfoModel provideExperimentalInfoModel(CoroutineDispatcher coroutineDispatcher, ExceptionManager exceptionManager) {
        int i = lastResult + 61;
        counter = i % 128;
        int i2 = i % 2;
        ExperimentalInfoModel provideExperimentalInfoModel = ExperimentalModule.INSTANCE.provideExperimentalInfoModel(coroutineDispatcher, exceptionManager);
        // A null from the module becomes a NullPointerException here instead of reaching whoever
        // asked for the model.
        if (!(provideExperimentalInfoModel != null)) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i3 = lastResult + 67;
        counter = i3 % 128;
        int i4 = i3 % 2;
        int i5 = counter + 39;
        lastResult = i5 % 128;
        int i6 = i5 % 2;
        int i7 = lastResult + 73;
        counter = i7 % 128;
        int i8 = i7 % 2;
        return provideExperimentalInfoModel;
    }

    /**
     * Only stores the providers, and neither is read until get runs. It also sets lastResult from
     * counter; for example, counter 0 gives (0 + 61) % 128 = 61.
     */
    public static ExperimentalModule_ProvideExperimentalInfoModelFactory create(allSettled<CoroutineDispatcher> defaultDispatcherProvider, allSettled<ExceptionManager> exceptionManagerProvider) {
        ExperimentalModule_ProvideExperimentalInfoModelFactory experimentalModule_ProvideExperimentalInfoModelFactory = new ExperimentalModule_ProvideExperimentalInfoModelFactory(defaultDispatcherProvider, exceptionManagerProvider);
        int i = counter + 61;
        lastResult = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return experimentalModule_ProvideExperimentalInfoModelFactory;
    }

    @Override
    public final ExperimentalInfoModel get() {
        int i = (lastResult + 90) - 1;
        counter = i % 128;
        ExperimentalInfoModel buildModel = buildModel();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = lastResult + 47;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return buildModel;
    }
}
