package com.calmezo.Features;

import android.arch.lifecycle.Observer;

import com.calmezo.opengl.CubiformManager;
import com.calmezo.camera.CameraManager;

import com.calmezo.Core.CalmezoApp;
import kotlin.Metadata;

@Metadata(
        mv = {1, 1, 15},
        d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005"},
        d2 = {"<anonymous>", "", "black", "", "onChanged", "(Ljava/lang/Float;)V"}
)
final class ToneRemapFeature$6<T> implements Observer<Float> {
    public static final ToneRemapFeature$6 INSTANCE = new ToneRemapFeature$6();

    @Override
    public final void onChanged(Float black) {
        if(black != null) {
            CameraManager.setRemapPoints(black.floatValue(), ((Number)ToneRemapFeature.getRemapPointMiddleLiveData().getValue()).floatValue(), ((Number)ToneRemapFeature.getRemapPointWhiteLiveData().getValue()).floatValue());
            CalmezoApp app = CalmezoApp.getInstance();
            CubiformManager.updateHighCube(app.cubiformManager);
        }

    }
}
