/*
 * Supplies an Android Resources object from the settings module's singleton, through a factory
 * that is itself one shared instance. Callers get the factory from create(), which reads it from
 * the nested holder, then call get(), which goes through resolveResources() to the static
 * provideResources(). Each method also rewrites the static index and position counters and
 * branches on the parity of the result. The outer class and the holder each keep their own pair of
 * counters.
 */
package com.calmezo.ui.settings.di;

import android.content.res.Resources;

import o.getTotalGlobalHandlesSize;

public final class SettingsModule_ProvideResourcesFactory implements getTotalGlobalHandlesSize<Resources> {

    private static int index = 1;
    private static int position = 0;

    @Override
    public final Resources get() {
        // With position at its initial 0, i is 77, which is odd, so i2 becomes 60 and the plain
        // return at the end is taken.
        int i = position + 79 - 1 - 1;
        index = i % 128;
        int i2 = i % 2 == 0 ? 78 : 60;
        if (i2 != 60) {
            Resources resources = resolveResources();
            // Deliberate null dereference on this counter branch
            ((Object) null).hashCode();
            return resources;
        }
        return resolveResources();
    }

    public static SettingsModule_ProvideResourcesFactory create() {
        int i = position;
        // These three lines compute position + 0x51 through bit identities; from 0 this gives 81.
        int u = i & 0x51;
        int i2 = -(-(i ^ 0x51 | u));
        int i3 = (u & i2) + (i2 | u);
        index = i3 % 128;
        int i4 = i3 % 2;
        SettingsModule_ProvideResourcesFactory factory = InstanceHolder.getInstance();
        int i5 = index + 116 - 1;
        position = i5 % 128;
        int i6 = i5 % 2;
        return factory;
    }

    public static Resources provideResources() {
        int i = position;
        // The expression is position ^ 3 plus twice position & 3, which equals position + 3.
        int i4 = (i & ~3 | ~i & 3) + ((i & 3) << 1);
        index = i4 % 128;
        int i5 = i4 % 2;
        SettingsModule settingsModule = SettingsModule.INSTANCE;
        Object provideResources = settingsModule.provideResources();
        // A null from the module is turned into this exception, so callers never receive null.
        if (provideResources == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i6 = position + 52 - 1;
        index = i6 % 128;
        if (i6 % 2 == 0) {
            // Deliberate null dereference on this counter branch
            int length = ((Object[]) null).length;
        }
        int i8 = position;
        // This works out to position + 1.
        int i7 = ((i8 | 1) << 1) - (i8 ^ 1);
        index = i7 % 128;
        int i9 = i7 % 2;
        int value = index;
        int u = value & 0x55;
        // This works out to index + 0x55, since doubling the OR and subtracting the XOR yields the
        // sum.
        int i10 = ((value ^ 0x55 | u) << 1) - ((value | 0x55) & ~u);
        position = i10 % 128;
        int i11 = i10 % 2;
        // The module result is held as Object, so a value of another type would fail here with
        // ClassCastException.
        Resources resources = (Resources) provideResources;
        int i12 = position;
        int u2 = i12 & 0x71;
        // This works out to position + 0x71, because the AND plus the OR of two ints equals their
        // sum.
        int i13 = u2 + (i12 ^ 0x71 | u2);
        index = i13 % 128;
        if (i13 % 2 != 0) {
            return resources;
        }
        ((Object) null).hashCode();
        return resources;
    }

    public Resources resolveResources() {
        int i = position + 61;
        index = i % 128;
        int i2 = i % 2;
        Resources provideResources = provideResources();
        int value = index;
        // This works out to index + 0x75.
        int u = ((value | 0x75) << 1) - (value ^ 0x75);
        position = u % 128;
        if ((u % 2 != 0 ? 27 : 79) != 79) {
            ((Object) null).hashCode();
            return provideResources;
        }
        return provideResources;
    }

    /**
     * The JVM runs this class's static block once, on first use, so INSTANCE is created lazily and
     * only once.
     */
    static final class InstanceHolder {
        private static int index = 1;
        private static int position;
        private static SettingsModule_ProvideResourcesFactory INSTANCE;

        static {
            // INSTANCE is assigned this same factory in both arms below.
            SettingsModule_ProvideResourcesFactory factory = new SettingsModule_ProvideResourcesFactory();
            int i = position + 74 - 1;
            index = i % 128;
            int i2 = i % 2 == 0 ? 28 : 25;
            if (i2 == 25) {
                INSTANCE = factory;
            } else {
                INSTANCE = factory;
                ((Object) null).hashCode();
            }
            int i3 = position;
            int u = i3 & 0x75;
            int u2 = ((i3 ^ 0x75 | u) << 1) - ((i3 | 0x75) & ~u);
            index = u2 % 128;
            if (u2 % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        private InstanceHolder() {
        }

        static SettingsModule_ProvideResourcesFactory getInstance() {
            int i = position;
            int i2 = i ^ 0x61;
            int i3 = -(-((i & 0x61) << 1));
            // i2 plus i3 works out to position + 0x61.
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            index = i4 % 128;
            int i5 = i4 % 2;
            SettingsModule_ProvideResourcesFactory factory = INSTANCE;
            int i6 = position;
            int u = i6 & 0x39;
            int i7 = -(-(i6 ^ 0x39 | u));
            // This works out to position + 0x39.
            int i8 = (u & i7) + (i7 | u);
            index = i8 % 128;
            if (i8 % 2 != 0) {
                return factory;
            }
            int length = ((Object[]) null).length;
            return factory;
        }
    }
}
