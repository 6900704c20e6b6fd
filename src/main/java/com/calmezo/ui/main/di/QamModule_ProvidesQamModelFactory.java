/*
 * Gets the QAM model from QamModule's singleton instance, with no arguments.
 */
package com.calmezo.ui.main.di;

import com.calmezo.layout.qam.model.QamModel;

/** The graph's factory of QamModule.providesQamModel. */
public final class QamModule_ProvidesQamModelFactory {
    /**
     * Private: the class is not instantiated.
     */
    private QamModule_ProvidesQamModelFactory() {
    }

    public static QamModel providesQamModel() {
        return QamModule.INSTANCE.providesQamModel();
    }
}
