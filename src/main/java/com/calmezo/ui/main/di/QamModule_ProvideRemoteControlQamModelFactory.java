/*
 * Supplies a RemoteControlQamModel from one dependency. get resolves the coroutine dispatcher from
 * its provider and hands it to the static provideRemoteControlQamModel. That method asks
 * QamModule.INSTANCE for the model and turns a null result into a NullPointerException. create
 * wraps the constructor, so the factory can be built once and queried many times.
 */
package com.calmezo.ui.main.di;

import com.calmezo.layout.qam.model.RemoteControlQamModel;

import kotlinx.coroutines.CoroutineDispatcher;

import o.Factory;
import o.Provider;

public final class QamModule_ProvideRemoteControlQamModelFactory implements Factory<RemoteControlQamModel> {
    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

    public QamModule_ProvideRemoteControlQamModelFactory(
            Provider<CoroutineDispatcher> defaultDispatcherProvider) {
        try {
            this.defaultDispatcherProvider = defaultDispatcherProvider;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public final RemoteControlQamModel get() {
        try {
            RemoteControlQamModel provideRemoteControlQamModel =
                    provideRemoteControlQamModel(defaultDispatcherProvider.get());
            return provideRemoteControlQamModel;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
    }

    public static QamModule_ProvideRemoteControlQamModelFactory create(
            Provider<CoroutineDispatcher> defaultDispatcherProvider) {
        QamModule_ProvideRemoteControlQamModelFactory qamModule_ProvideRemoteControlQamModelFactory = new QamModule_ProvideRemoteControlQamModelFactory(defaultDispatcherProvider);
        try {
            return qamModule_ProvideRemoteControlQamModelFactory;
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    /**
     * Can be called directly with a dispatcher the caller already has, skipping the provider. The
     * null check below means neither this method nor get ever returns null.
     */
    public static RemoteControlQamModel provideRemoteControlQamModel(
            CoroutineDispatcher defaultDispatcher) {
        try {
            RemoteControlQamModel provideRemoteControlQamModel =
                    QamModule.INSTANCE.provideRemoteControlQamModel(defaultDispatcher);
            if (provideRemoteControlQamModel == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return provideRemoteControlQamModel;
        } catch (IllegalStateException e) {
            throw e;
        }
    }
}
