package com.calmezo.Features;

import android.arch.lifecycle.Observer;

import com.calmezo.camera.CameraManager;

import app.CameraController;
import app.CameraSession;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 1, 15},
        d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004"},
        d2 = {"<anonymous>", "", "tonemap", "", "onChanged"}
)
final class TonemapObserver<T> implements Observer<String> {
    public static final TonemapObserver INSTANCE = new TonemapObserver();

    @Override
    public final void onChanged(String tonemap) {
        if(tonemap != null) {
            int gammaCurve = ToneRemapFeature.name2GammaCurve(tonemap);
            CameraManager.config.captureSettings.gammaCurve = gammaCurve;
            if(CameraManager.isOpen()) {
                CameraController controller = CameraManager.controller;
                if(controller == null) {
                    Intrinsics.throwNpe();
                }
                CameraSession session = controller.session;
                // Only forward the change while the session is configured.
                if(session != null ? session.isConfigured : false) {
                    controller.handler.sendMessage(controller.handler.obtainMessage(33,
                            new CameraController.Command(Integer.valueOf(gammaCurve), null, null, 12)));
                }
            }
        }

    }
}
