/*
 * Supplies an Android Context to a dependency-injection graph through one shared factory object.
 * create() hands out the instance built in InstanceHolder. get() goes through getContext() to the
 * static provideContext(), which asks SettingsModule.INSTANCE for the Context and turns a null
 * answer into a NullPointerException. The factory has no instance fields, so its only state is the
 * static counters, which every caller shares.
 */
package com.calmezo.ui.settings.di;

import android.content.Context;

import o.getTotalGlobalHandlesSize;

public final class SettingsModule_ProvideContextFactory implements getTotalGlobalHandlesSize<Context> {

    // Call counters; on some parities the methods below fail with a null dereference.
    private static int index = 1;
    private static int lastIndex;

    @Override
    public final Context get() {
        // Starting from index 1, lastIndex becomes (1 + 41) % 128 = 42; the modulo keeps both
        // counters within 0..127.
        lastIndex = (index + 41) % 128;
        Context context = getContext();
        int next = lastIndex + 59;
        index = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return context;
    }

    public final Context getContext() {
        index = (lastIndex + 57) % 128;
        Context context = provideContext();
        int next = lastIndex + 89;
        index = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return context;
    }

    /**
     * Every call returns the same object, because InstanceHolder creates it only once.
     */
    public static SettingsModule_ProvideContextFactory create() {
        index = (lastIndex + 91) % 128;
        SettingsModule_ProvideContextFactory factory = InstanceHolder.getInstance();
        int next = lastIndex + 53;
        index = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    public static Context provideContext() {
        lastIndex = (index + 83) % 128;
        Context result =
            SettingsModule.INSTANCE.provideContext();
        // Rejecting null here means get() and getContext() never pass a null Context on to their
        // callers.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int next = index + 101;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        next = index + 3;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        lastIndex = (index + 83) % 128;
        return result;
    }

    /**
     * The JVM runs this static block once, when the holder class is first used, so INSTANCE is
     * made lazily and only once.
     */
    static final class InstanceHolder {
        private static int holderLastIndex;
        private static final SettingsModule_ProvideContextFactory INSTANCE;
        private static int holderIndex;

        static {
            holderIndex = 1;
            SettingsModule_ProvideContextFactory factory = new SettingsModule_ProvideContextFactory();
            holderLastIndex = (holderIndex + 85) % 128;
            INSTANCE = factory;
            holderIndex = (holderLastIndex + 95) % 128;
        }

        private InstanceHolder() {}

        static SettingsModule_ProvideContextFactory getInstance() {
            holderIndex = (holderLastIndex + 77) % 128;
            SettingsModule_ProvideContextFactory factory = INSTANCE;
            holderIndex = (holderLastIndex + 13) % 128;
            return factory;
        }
    }
}
