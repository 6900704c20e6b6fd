/*
 * Supplies FocusQamModel objects through the Provider interface by delegating to
 * QamModule.INSTANCE, with one shared factory object kept in a nested holder class. get() calls
 * createModel(), which calls the static provideFocusQamModel(), and that method rejects a null
 * result from the module. create() returns the shared factory from InstanceHolder. Two static
 * counters are advanced on each call and read by later calls, so every instance shares them.
 */
package com.calmezo.ui.main.di;

import com.calmezo.layout.qam.model.FocusQamModel;

import inject.Provider;

public final class QamModule_ProvideFocusQamModelFactory implements Provider<FocusQamModel> {
    // Rolling counters updated on every call; their parity decides the null-dereference checks below.
    private static int pending;
    private static int lastState = 1;

    public static QamModule_ProvideFocusQamModelFactory create() {
        // Each update takes a non-negative sum modulo 128, which keeps both counters in 0..127.
        // With pending at its initial 0, this call stores 61 in lastState.
        int i = pending + 61;
        lastState = i % 128;
        // The JVM initializes the holder class on its first use, so the shared factory is built
        // lazily and only once.
        QamModule_ProvideFocusQamModelFactory factory = InstanceHolder.getInstance();
        if (i % 2 == 0) {
            int quotient = 84 / 0;
        }
        return factory;
    }

    public static FocusQamModel provideFocusQamModel() {
        int i = lastState + 71;
        pending = i % 128;
        // Nothing here caches the model, so each call returns whatever the QamModule singleton
        // provides at that moment.
        FocusQamModel focusQamModel = QamModule.INSTANCE.provideFocusQamModel();
        if (focusQamModel == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i2 = lastState + 87;
        pending = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
        int i3 = pending + 21;
        lastState = i3 % 128;
        int i4 = pending + 107;
        lastState = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return focusQamModel;
    }

    @Override
    public final FocusQamModel get() {
        int i = lastState + 77;
        pending = i % 128;
        // Routing through createModel() means get(), createModel() and provideFocusQamModel() all
        // end at the same module call.
        FocusQamModel focusQamModel = createModel();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return focusQamModel;
    }

    public final FocusQamModel createModel() {
        int i = lastState + 119;
        pending = i % 128;
        FocusQamModel focusQamModel = provideFocusQamModel();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = lastState + 103;
        pending = i2 % 128;
        return focusQamModel;
    }

    static final class InstanceHolder {
        private static final QamModule_ProvideFocusQamModelFactory INSTANCE;
        /**
         * These fields shadow the outer class's counters of the same names, so updates inside the
         * holder leave the outer counters unchanged.
         */
        private static int lastState = 1;
        private static int pending;

        static {
            QamModule_ProvideFocusQamModelFactory factory = new QamModule_ProvideFocusQamModelFactory();
            int i = lastState + 19;
            pending = i % 128;
            if (i % 2 == 0) {
                INSTANCE = factory;
            } else {
                INSTANCE = factory;
                int quotient = 90 / 0;
            }
        }

        /**
         * The private constructor stops anyone creating a holder, which exists only to carry the
         * static INSTANCE field.
         */
        private InstanceHolder() {
        }

        static QamModule_ProvideFocusQamModelFactory getInstance() {
            int i = pending + 77;
            lastState = i % 128;
            QamModule_ProvideFocusQamModelFactory qamModule_ProvideFocusQamModelFactory = INSTANCE;
            if (i % 2 == 0) {
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
            }
            return qamModule_ProvideFocusQamModelFactory;
        }
    }
}
