/*
 * Builds a LutQamModel from a CoroutineDispatcher, an ImagingManager and a VideoManager, each
 * taken from its own provider. get calls getModel, which resolves the three in that order and
 * passes them to the static provideLutQamModel. That method asks QamModule.INSTANCE for the model
 * and throws NullPointerException on null. The static counters flowCounter, starting at 1, and
 * flowIndex, starting at 0, are shared across instances and rewritten modulo 128 on each call.
 */
package com.calmezo.ui.main.di;

import com.calmezo.layout.qam.model.LutQamModel;

import kotlinx.coroutines.CoroutineDispatcher;

import o.ImagingManager;
import o.VideoManager;
import o.allSettled;
import o.getTotalGlobalHandlesSize;

public final class QamModule_ProvideLutQamModelFactory implements getTotalGlobalHandlesSize<LutQamModel> {
    // Counters that decide, by their parity, which branch and throw paths below are taken.
    private static int flowCounter = 1;
    private static int flowIndex = 0;
    private final allSettled<CoroutineDispatcher> defaultDispatcherProvider;
    private final allSettled<ImagingManager> imagingManagerProvider;
    private final allSettled<VideoManager> videoManagerProvider;

    @Override
    public final LutQamModel get() {
        int i = flowCounter;
        // This is i + 121; from the initial flowCounter of 1 it yields 122.
        int i2 = i + 122 - 1;
        flowIndex = i2 % 128;
        LutQamModel model = getModel();
        int i3 = flowIndex;
        // ((i3 | 0x2f) << 1) - (i3 ^ 0x2f) equals i3 + 47.
        int i4 = ((i3 | 0x2f) << 1) - (i3 ^ 0x2f);
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            return model;
        }
        ((Object) null).hashCode();
        return model;
    }

    /**
     * The parameter order of dispatcher, imaging and video matches both create and
     * provideLutQamModel.
     */
    public QamModule_ProvideLutQamModelFactory(allSettled<CoroutineDispatcher> defaultDispatcherProvider2, allSettled<ImagingManager> imagingManagerProvider2, allSettled<VideoManager> videoManagerProvider2) {
        this.defaultDispatcherProvider = defaultDispatcherProvider2;
        this.imagingManagerProvider = imagingManagerProvider2;
        this.videoManagerProvider = videoManagerProvider2;
    }

    public final LutQamModel getModel() {
        int i = flowCounter;
        // This sum equals i + 89.
        int i2 = (i ^ 0x59) + ((i & 0x59) << 1);
        flowIndex = i2 % 128;
        CoroutineDispatcher coroutineDispatcher = this.defaultDispatcherProvider.get();
        int i3 = flowIndex;
        // This is i3 + 106 - 1, that is i3 + 105.
        int i4 = ((i3 | 0x6a) << 1) - (i3 ^ 0x6a) - 1;
        flowCounter = i4 % 128;
        ImagingManager imagingManager = this.imagingManagerProvider.get();
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // All three dependencies are resolved before provideLutQamModel runs, dispatcher first and
        // video last.
        VideoManager videoManager = this.videoManagerProvider.get();
        int i5 = flowCounter;
        // This sum equals i5 + 45.
        int i6 = (i5 ^ 0x2d) + ((i5 & 0x2d) << 1);
        flowIndex = i6 % 128;
        LutQamModel provideLutQamModel = provideLutQamModel(coroutineDispatcher, imagingManager, videoManager);
        if (i6 % 2 != 0) {
            int divided = 78 / 0;
        }
        return provideLutQamModel;
    }

    public static QamModule_ProvideLutQamModelFactory create(allSettled<CoroutineDispatcher> defaultDispatcherProvider2, allSettled<ImagingManager> imagingManagerProvider2, allSettled<VideoManager> videoManagerProvider2) {
        QamModule_ProvideLutQamModelFactory qamModule_ProvideLutQamModelFactory = new QamModule_ProvideLutQamModelFactory(defaultDispatcherProvider2, imagingManagerProvider2, videoManagerProvider2);
        int i = flowIndex;
        // Stores (flowIndex + 103) % 128 into flowCounter; create returns the new factory whatever
        // that parity is.
        flowCounter = (((i | 0x67) << 1) - (i ^ 0x67)) % 128;
        return qamModule_ProvideLutQamModelFactory;
    }

    public static LutQamModel provideLutQamModel(CoroutineDispatcher defaultDispatcher, ImagingManager imagingManager, VideoManager videoManager) {
        int i = flowIndex;
        // ((i | 7) << 1) - (i ^ 7) equals i + 7.
        int i2 = ((i | 7) << 1) - (i ^ 7);
        flowCounter = i2 % 128;
        LutQamModel provideLutQamModel;
        if (i2 % 2 == 0) {
            // Both branches make the same call with the same arguments, so the model itself is
            // independent of the parity.
            provideLutQamModel = QamModule.INSTANCE.provideLutQamModel(defaultDispatcher, imagingManager, videoManager);
            ((Object) null).hashCode();
        } else {
            provideLutQamModel = QamModule.INSTANCE.provideLutQamModel(defaultDispatcher, imagingManager, videoManager);
        }
        // The provider contract is non-null, so a null from QamModule leads to the exception
        // below.
        if (provideLutQamModel != null) {
            int i3 = flowIndex;
            int i4 = (i3 & 0x27) + (i3 | 0x27);
            flowCounter = i4 % 128;
            int i5 = flowIndex;
            // The value from the previous sum is overwritten here, leaving flowCounter at
            // (flowIndex + 11) % 128.
            int i6 = ((i5 | 0xb) << 1) - (i5 ^ 0xb);
            flowCounter = i6 % 128;
            return provideLutQamModel;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
