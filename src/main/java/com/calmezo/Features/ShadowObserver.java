package com.calmezo.Features;

import android.arch.lifecycle.Observer;

import com.calmezo.opengl.CubiformManager;
import com.calmezo.camera.CameraManager;

import app.CameraController;
import app.CameraSession;
import com.calmezo.Core.CalmezoApp;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        mv = {1, 1, 15},
        d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005"},
        d2 = {"<anonymous>", "", "shadow", "", "onChanged", "(Ljava/lang/Float;)V"}
)
final class ShadowObserver<T> implements Observer<Float> {
    public static final ShadowObserver INSTANCE = new ShadowObserver();

    @Override
    public final void onChanged(Float shadow) {
        if(shadow != null) {
            Integer gammaCurve = (Integer)ToneRemapFeature.getTonemapLiveData().getValue();
            if(CameraManager.getState().isBusy || gammaCurve == null || gammaCurve.intValue() != 0 && gammaCurve.intValue() != 4) {
                float boost = shadow.floatValue();
                CameraManager.config.captureSettings.shadowBoost = boost;
                if(CameraManager.isOpen()) {
                    CameraController controller = CameraManager.controller;
                    if(controller == null) {
                        Intrinsics.throwNpe();
                    }
                    CameraSession session = controller.session;
                    // Only forward the change while the session is configured.
                    if(session != null ? session.isConfigured : false) {
                        controller.handler.sendMessage(controller.handler.obtainMessage(34,
                                new CameraController.Command(Float.valueOf(boost), null, null, 12)));
                    }
                }
            } else {
                CalmezoApp app = CalmezoApp.getInstance();
                CubiformManager.updateHighCube(app.cubiformManager);
            }
        }

    }
}
