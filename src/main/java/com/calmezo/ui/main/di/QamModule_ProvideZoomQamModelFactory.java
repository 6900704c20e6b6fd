/*
 * Builds the zoom QAM model by handing its two dependencies unchanged to QamModule's singleton
 * instance.
 */
package com.calmezo.ui.main.di;

import com.calmezo.layout.qam.model.ZoomQamModel;

import core.ZoomManager;
import kotlinx.coroutines.CoroutineDispatcher;

/** The graph's factory of QamModule.provideZoomQamModel. */
public final class QamModule_ProvideZoomQamModelFactory {
    /**
     * Private, so the class offers only its static method.
     */
    private QamModule_ProvideZoomQamModelFactory() {
    }

    public static ZoomQamModel provideZoomQamModel(ZoomManager zoomManager, CoroutineDispatcher defaultDispatcher) {
        return QamModule.INSTANCE.provideZoomQamModel(zoomManager, defaultDispatcher);
    }
}
