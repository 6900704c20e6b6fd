package com.calmezo.ImagingPanel;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;

import com.calmezo.Activity.ImagingPanelHolder;
import com.calmezo.Core.CalmezoApp;
import com.calmezo.Features.ChromaKeyFeature;
import com.calmezo.Features.ColorBehaviorFeature;
import com.calmezo.Features.ToneRemapFeature;
import com.calmezo.Features.WhiteBalanceFeature;
import com.calmezo.camera.CameraCallbacks;
import com.calmezo.camera.CameraManager;
import com.calmezo.camera.CameraRanges;
import com.calmezo.camera.CameraSession;
import com.calmezo.histogram.HistogramRenderer;
import com.calmezo.histogram.HistogramRenderer$1;
import com.calmezo.histogram.HistogramRenderer$3;
import com.calmezo.settings.PresetSettings;
import com.calmezo.utils.InterruptHandler$1;
import com.calmezo.utils.cube.CubeState;
import com.calmezo.utils.data.NNMutableLiveData;
import com.calmezo.utils.math.MathUtils;
import com.calmezo.utils.thread.ThreadPool;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@kotlin.Metadata(mv = {1, 1, 13}, d1 = {"\u0000\u0096\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0014\n\u0002\b\u0015\n\u0002\u0010\u0011\n\u0002\b\f\u0018\u0000 d2\u00020\u0001:\u0003cdeB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001c\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00150\u0014J\u0006\u0010\u0016\u001a\u00020\u0010J\u0006\u0010\u0017\u001a\u00020\u0010J\u000e\u0010\u0018\u001a\u00020\u00102\u0006\u0010\u0019\u001a\u00020\u001aJ\u0016\u0010\u001b\u001a\u00020\u00102\u0006\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u001fJ\u000e\u0010 \u001a\u00020\r2\u0006\u0010!\u001a\u00020\"J\u000e\u0010#\u001a\u00020\r2\u0006\u0010$\u001a\u00020\"J&\u0010%\u001a\u00020\u00102\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010&\u001a\u00020\r2\u0006\u0010\'\u001a\u00020\r2\u0006\u0010(\u001a\u00020)J\u000e\u0010*\u001a\u00020\u00102\u0006\u0010\u0019\u001a\u00020\u001aJ\u0006\u0010+\u001a\u00020\u0010J \u0010,\u001a\u00020\u00102\u0006\u0010-\u001a\u00020\r2\b\u0010.\u001a\u0004\u0018\u00010/2\u0006\u00100\u001a\u000201J\u0006\u00102\u001a\u00020\u0010J\u0006\u00103\u001a\u00020\u0010J\u0010\u00104\u001a\u00020\"2\u0006\u00105\u001a\u00020\"H\u0002J\u000e\u00106\u001a\u00020\u00102\u0006\u00107\u001a\u000208J\u0016\u00109\u001a\u00020\u00102\u0006\u0010\u0019\u001a\u00020:2\u0006\u0010;\u001a\u000208J\u000e\u0010<\u001a\u00020\u00102\u0006\u0010=\u001a\u000208J\u000e\u0010>\u001a\u00020\u00102\u0006\u0010?\u001a\u00020\tJ\u000e\u0010@\u001a\u00020\u00102\u0006\u0010A\u001a\u00020\"J\u000e\u0010B\u001a\u00020\u00102\u0006\u0010C\u001a\u00020DJ\u000e\u0010E\u001a\u00020\u00102\u0006\u0010F\u001a\u00020\"J\u000e\u0010G\u001a\u00020\u00102\u0006\u0010H\u001a\u00020\"J\u001e\u0010I\u001a\u00020\u00102\u0006\u0010J\u001a\u00020\"2\u0006\u0010K\u001a\u00020\"2\u0006\u0010L\u001a\u00020\"J\u000e\u0010M\u001a\u00020\u00102\u0006\u0010N\u001a\u00020\"J\u000e\u0010O\u001a\u00020\u00102\u0006\u0010P\u001a\u00020\"J \u0010Q\u001a\u00020\u00102\u0006\u0010-\u001a\u00020\r2\b\u0010.\u001a\u0004\u0018\u00010/2\u0006\u00100\u001a\u000201J\u000e\u0010R\u001a\u00020\u00102\u0006\u0010S\u001a\u00020\"J\u000e\u0010T\u001a\u00020\u00102\u0006\u0010U\u001a\u00020\"J\u000e\u0010V\u001a\u00020\u00102\u0006\u0010W\u001a\u00020\"J\u000e\u0010X\u001a\u00020\r2\u0006\u00105\u001a\u00020\"J\u0019\u0010Y\u001a\b\u0012\u0004\u0012\u00020\r0Z2\u0006\u0010C\u001a\u00020D\u00a2\u0006\u0002\u0010[J\u000e\u0010\\\u001a\u00020\r2\u0006\u0010$\u001a\u00020\"J\u0016\u0010]\u001a\u00020\u00102\u0006\u0010^\u001a\u00020\t2\u0006\u0010_\u001a\u000208J\u000e\u0010`\u001a\u00020\u00102\u0006\u0010a\u001a\u00020\"J\u0006\u0010b\u001a\u00020\u0010R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\u0000\u001a\u0004\b\n\u0010\u000bR\u0017\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\b\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000e\u0010\u000b\u00a8\u0006f"}, d2 = {"Lcom/calmezo/ImagingPanel/ImagingPanelViewModel;", "Landroid/arch/lifecycle/AndroidViewModel;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "chromaKeyBackgroundMatrixBitmap", "Landroid/graphics/Bitmap;", "cinekitBuyPanel", "Lcom/calmezo/utils/data/NNMutableLiveData;", "", "getCinekitBuyPanel", "()Lcom/calmezo/utils/data/NNMutableLiveData;", "cinekitStatus", "", "getCinekitStatus", "addChromaKeyObserver", "", "lifecycleOwner", "Landroid/arch/lifecycle/LifecycleOwner;", "observer", "Landroid/arch/lifecycle/Observer;", "Lcom/calmezo/Features/ChromaKeyFeature;", "checkCinekit", "closePanel", "enableChromaKey", "activity", "Lcom/calmezo/Activity/CalmezoActivity;", "generateColorMatrix", "chromaKeyBackground", "Lcom/calmezo/ImagingPanel/Views/ChromaKeyBackground;", "progressBar", "Landroid/widget/ProgressBar;", "getTempInRange", "temp", "", "getTintInRange", "tint", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "resetChromaKey", "resetColorBehavior", "resetHistogram", "type", "size", "Landroid/util/Size;", "surface", "Landroid/view/Surface;", "resetPreset", "resetToneMap", "roundTemp", "t", "savePreset", "presetTag", "", "selectChromaKeyBackground", "Landroid/support/v4/app/FragmentActivity;", "title", "selectWBScene", "sceneTag", "setAnyHistogramVisible", "visible", "setBlueCorrection", "blueCorrection", "setChromaKeyColor", "values", "", "setChromaKeyFeather", "feather", "setChromaKeyRadius", "radius", "setColorPoints", "black", "middle", "white", "setGreenCorrection", "greenCorrection", "setHighlightBoost", "highLightBoost", "setHistogram", "setRedCorrection", "redCorrection", "setSaturation", "saturation", "setShadowBoost", "shadowBoost", "setTemp", "setTempAndTint", "", "([F)[Ljava/lang/Integer;", "setTint", "setToneMapCurve", "defaultCurve", "curveTag", "setVibrance", "vibrance", "showBuyCinekitPanel", "CinekitStatus", "Companion", "HistogramType", "app_productionRelease"})
public final class ImagingPanelViewModel extends android.arch.lifecycle.AndroidViewModel {
    private android.graphics.Bitmap chromaKeyBackgroundMatrixBitmap;
    @org.jetbrains.annotations.NotNull()
    public final com.calmezo.utils.data.NNMutableLiveData<java.lang.Integer> cinekitStatus = new NNMutableLiveData<>(5);
    @org.jetbrains.annotations.NotNull()
    public final com.calmezo.utils.data.NNMutableLiveData<java.lang.Boolean> cinekitBuyPanel = new NNMutableLiveData<>(Boolean.FALSE);
    private static final float tempScale;
    private static final float tintScale;
    
    // -1: not supported, 0: not bought, 1: not available, 2: available
    public final void checkCinekit() {
        if (!CalmezoApp.isCinekitSupported()) {
            cinekitStatus.postValue(-1);
        } else if (!CalmezoApp.getInstance().isCinekitBought()) {
            cinekitStatus.postValue(0);
        } else if (!CalmezoApp.isCinekitAvailable()) {
            cinekitStatus.postValue(1);
        } else {
            cinekitStatus.postValue(2);
        }
    }
    
    public static void addChromaKeyObserver(@org.jetbrains.annotations.NotNull()
    android.arch.lifecycle.LifecycleOwner lifecycleOwner, @org.jetbrains.annotations.NotNull()
    android.arch.lifecycle.Observer<com.calmezo.Features.ChromaKeyFeature> observer) {
        ChromaKeyFeature chromaKey = ChromaKeyFeature.getInstance();
        chromaKey.state.observe(lifecycleOwner, observer);
    }
    
    public static void setAnyHistogramVisible(boolean visible) {
        HistogramRenderer.getInstance().anyHistogramVisible = visible;
    }
    
    public static void enableChromaKey(@org.jetbrains.annotations.NotNull()
    final com.calmezo.Activity.CalmezoActivity activity) {
        ChromaKeyFeature.getInstance().setEnabled(true, new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideImagingPanel();
                        ImagingPanelHolder holder = activity.imagingPanelHolder;
                        if (holder.panel != null) {
                            ImagingPanelController panel = holder.panel;
                            panel.update();
                        }
                    }
                });
            }
        });
    }
    
    public static void resetChromaKey(@org.jetbrains.annotations.NotNull()
    final com.calmezo.Activity.CalmezoActivity activity) {
        ChromaKeyFeature.getInstance().setEnabled(false, new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideImagingPanel();
                        ImagingPanelHolder holder = activity.imagingPanelHolder;
                        if (holder.panel != null) {
                            ImagingPanelController panel = holder.panel;
                            panel.update();
                        }
                        ChromaKeyFeature chromaKey = ChromaKeyFeature.getInstance();
                        chromaKey.radius = 0.5F;
                        chromaKey.feather = 0.5F;
                        chromaKey.setColor(0.5F, 0.5F);
                        CubeState cubeState = CalmezoApp.getInstance().cubeState;
                        Log.d(CubeState.TAG, "updateLowCube: ");
                        cubeState.lowCubeUpdatePending = true;
                        chromaKey.state.postValue(chromaKey);
                    }
                });
            }
        });
    }
    
    public static void selectChromaKeyBackground(@org.jetbrains.annotations.NotNull()
    android.support.v4.app.FragmentActivity activity, @org.jetbrains.annotations.NotNull()
    java.lang.String title) {
        activity.startActivityForResult(Intent.createChooser(new Intent("android.intent.action.GET_CONTENT")
                .setType("image/*"), title), 4000);
    }
    
    public final void generateColorMatrix(@org.jetbrains.annotations.NotNull()
    final com.calmezo.ImagingPanel.Views.ChromaKeyBackground chromaKeyBackground, @org.jetbrains.annotations.NotNull()
    final android.widget.ProgressBar progressBar) {
        if (chromaKeyBackgroundMatrixBitmap == null) {
            ThreadPool.schedule(new Runnable() {
                @Override
                public void run() {
                    // Wait up to 5 seconds for the view to be laid out
                    long startTime = System.currentTimeMillis();
                    while (chromaKeyBackground.getWidth() == 0 && System.currentTimeMillis() - startTime <= 5000L) {
                        Function1<InterruptedException, Unit> onInterrupted = (Function1) InterruptHandler$1.INSTANCE;
                        try {
                            Thread.sleep(50L);
                        } catch (InterruptedException e) {
                            onInterrupted.invoke(e);
                        }
                    }
                    int width = chromaKeyBackground.getWidth();
                    int height = chromaKeyBackground.getHeight();
                    final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // Hue across the width, saturation and value from 1 down to 0.33 across the height
                    for (int x = 0; x < width; x++) {
                        for (int y = 0; y < height; y++) {
                            float[] hsv = new float[3];
                            hsv[0] = x * 360.0F / (width - 1);
                            hsv[1] = MathUtils.map(0.0F, height - 1, 1.0F, 0.33F, y);
                            hsv[2] = hsv[1];
                            bitmap.setPixel(x, y, Color.HSVToColor(hsv));
                        }
                    }
                    setChromaKeyBackgroundMatrixBitmap(ImagingPanelViewModel.this, bitmap);
                    chromaKeyBackground.post(new Runnable() {
                        @Override
                        public void run() {
                            chromaKeyBackground.setBackground(bitmap);
                            progressBar.setVisibility(8);
                            ChromaKeyFeature chromaKey = ChromaKeyFeature.getInstance();
                            chromaKey.setColor(0.5F, 0.5F);
                            CubeState cubeState = CalmezoApp.getInstance().cubeState;
                            Log.d(CubeState.TAG, "updateLowCube: ");
                            cubeState.lowCubeUpdatePending = true;
                            chromaKey.state.postValue(chromaKey);
                        }
                    });
                }
            }, 0L, TimeUnit.MILLISECONDS);
        } else {
            chromaKeyBackground.setBackground(chromaKeyBackgroundMatrixBitmap);
            progressBar.setVisibility(8);
        }
    }
    
    public static void onActivityResult(@org.jetbrains.annotations.NotNull()
    com.calmezo.Activity.CalmezoActivity activity, int requestCode, int resultCode, @org.jetbrains.annotations.NotNull()
    android.content.Intent data) {
        Bitmap bitmap = null;
        if (requestCode == 4000 && resultCode == -1) {
            Uri uri = data.getData();
            if (uri != null) {
                String fileName;
                if (uri.toString().startsWith("content://")) {
                    try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
                        fileName = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("_display_name"))
                                : null;
                        cursor.close();
                    }
                } else if (uri.toString().startsWith("file://")) {
                    fileName = new File(uri.toString()).getName();
                } else {
                    fileName = null;
                }
                try {
                    bitmap = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (fileName != null && bitmap != null) {
                    ChromaKeyFeature chromaKey = ChromaKeyFeature.getInstance();
                    chromaKey.backgroundBitmap = bitmap;
                    chromaKey.backgroundName = fileName;
                    activity.hideImagingPanel();
                    ImagingPanelHolder holder = activity.imagingPanelHolder;
                    if (holder.panel != null) {
                        ImagingPanelController panel = holder.panel;
                        panel.update();
                    }
                }
            }
        }
    }
    
    public static void savePreset(@org.jetbrains.annotations.NotNull()
    java.lang.String presetTag) {
        if ("presetA".equals(presetTag)) {
            float temperature = WhiteBalanceFeature.getTemperature();
            WhiteBalanceFeature.presetATemperature$delegate.setValue(WhiteBalanceFeature.$$delegatedProperties[2], Float.valueOf(temperature));
            float tint = WhiteBalanceFeature.getTint();
            WhiteBalanceFeature.presetATint$delegate.setValue(WhiteBalanceFeature.$$delegatedProperties[0], Float.valueOf(tint));
            WhiteBalanceFeature.scene.postValue(WhiteBalanceFeature.sceneOf(11));
        } else {
            float temperature = WhiteBalanceFeature.getTemperature();
            WhiteBalanceFeature.presetBTemperature$delegate.setValue(WhiteBalanceFeature.$$delegatedProperties[3], Float.valueOf(temperature));
            float tint = WhiteBalanceFeature.getTint();
            WhiteBalanceFeature.presetBTint$delegate.setValue(WhiteBalanceFeature.$$delegatedProperties[1], Float.valueOf(tint));
            WhiteBalanceFeature.scene.postValue(WhiteBalanceFeature.sceneOf(12));
        }
    }
    
    public static int getTempInRange(float temp) {
        return (int) MathUtils.convertRange(MathUtils.NORMALIZED_RANGE, WhiteBalanceFeature.getTemperatureRange(), temp);
    }
    
    public static float roundTemp(float t) {
        if (t < 1.0F) {
            t -= t % tempScale;
            float temp = (int) MathUtils.convertRange(MathUtils.NORMALIZED_RANGE, WhiteBalanceFeature.getTemperatureRange(), 1.0F - t);
            if (temp % 50.0F != 0.0F) {
                if (temp % 50.0F < 50.0F) {
                    t -= tintScale;
                }
                if (temp % 50.0F > 50.0F) {
                    t += tintScale;
                }
            }
        }
        return t;
    }
    
    public static int getTintInRange(float tint) {
        return (int) MathUtils.convertRange(MathUtils.NORMALIZED_RANGE, WhiteBalanceFeature.getTintRange(), tint);
    }
    
    public static void selectWBScene(@org.jetbrains.annotations.NotNull()
    java.lang.String sceneTag) {
        if ("awb".equals(sceneTag)) {
            if (WhiteBalanceFeature.sceneIdOf(WhiteBalanceFeature.scene.getValue()) == 1) {
                if (WhiteBalanceFeature.sceneIdOf(WhiteBalanceFeature.scene.getValue()) == 1
                        && ((Number) WhiteBalanceFeature.whiteBalanceMode.getValue()).intValue() == 3) {
                    WhiteBalanceFeature.restoreAutoWhiteBalance();
                } else {
                    WhiteBalanceFeature.toggleAutoWhiteBalanceLock();
                }
            } else {
                WhiteBalanceFeature.scene.postValue(WhiteBalanceFeature.sceneOf(1));
            }
        } else {
            int sceneId = WhiteBalanceFeature.sceneIdFromTag(sceneTag);
            WhiteBalanceFeature.scene.postValue(WhiteBalanceFeature.sceneOf(sceneId));
        }
    }
    
    public static void setChromaKeyRadius(float radius) {
        ChromaKeyFeature chromaKey = ChromaKeyFeature.getInstance();
        chromaKey.radius = radius;
        CubeState cubeState = CalmezoApp.getInstance().cubeState;
        Log.d(CubeState.TAG, "updateLowCube: ");
        cubeState.lowCubeUpdatePending = true;
        chromaKey.state.postValue(chromaKey);
    }
    
    public static void setChromaKeyFeather(float feather) {
        ChromaKeyFeature chromaKey = ChromaKeyFeature.getInstance();
        chromaKey.feather = feather;
        CubeState cubeState = CalmezoApp.getInstance().cubeState;
        Log.d(CubeState.TAG, "updateLowCube: ");
        cubeState.lowCubeUpdatePending = true;
        chromaKey.state.postValue(chromaKey);
    }
    
    public static void setChromaKeyColor(@org.jetbrains.annotations.NotNull()
    float[] values) {
        ChromaKeyFeature chromaKey = ChromaKeyFeature.getInstance();
        chromaKey.setColor(values[0], values[1]);
        CubeState cubeState = CalmezoApp.getInstance().cubeState;
        Log.d(CubeState.TAG, "updateLowCube: ");
        cubeState.lowCubeUpdatePending = true;
        chromaKey.state.postValue(chromaKey);
    }
    
    // -1 removes the histogram, 0..3 select the histogram kind
    public static void setHistogram(int type, android.util.Size size, @org.jetbrains.annotations.NotNull()
    android.view.Surface surface) {
        switch (type) {
            case -1: {
                HistogramRenderer renderer = HistogramRenderer.getInstance();
                if (renderer.handler != null) {
                    renderer.handler.post(new HistogramRenderer$3(renderer, surface, null));
                }
                break;
            }
            case 0: {
                HistogramRenderer renderer = HistogramRenderer.getInstance();
                if (renderer.handler != null) {
                    renderer.handler.post(new HistogramRenderer$1(renderer, 5, size, surface));
                }
                break;
            }
            case 1: {
                HistogramRenderer renderer = HistogramRenderer.getInstance();
                if (renderer.handler != null) {
                    renderer.handler.post(new HistogramRenderer$1(renderer, 6, size, surface));
                }
                break;
            }
            case 2: {
                HistogramRenderer renderer = HistogramRenderer.getInstance();
                if (renderer.handler != null) {
                    renderer.handler.post(new HistogramRenderer$1(renderer, 7, size, surface));
                }
                break;
            }
            case 3: {
                HistogramRenderer renderer = HistogramRenderer.getInstance();
                if (renderer.handler != null) {
                    renderer.handler.post(new HistogramRenderer$1(renderer, 8, size, surface));
                }
                break;
            }
            default:
                break;
        }
    }
    
    public static void setToneMapCurve(boolean defaultCurve, @org.jetbrains.annotations.NotNull()
    java.lang.String curveTag) {
        if (!defaultCurve) {
            switch (curveTag) {
                case "Linear":
                    ToneRemapFeature.curve.postValue(ToneRemapFeature.curveOf(2));
                    return;
                case "Dynamic":
                    ToneRemapFeature.curve.postValue(ToneRemapFeature.curveOf(1));
                    return;
                case "Log":
                    ToneRemapFeature.curve.postValue(ToneRemapFeature.curveOf(6));
                    return;
                case "Flat":
                    ToneRemapFeature.curve.postValue(ToneRemapFeature.curveOf(5));
                    return;
                default:
                    break;
            }
        }
        ToneRemapFeature.curve.postValue(ToneRemapFeature.curveOf(4));
    }
    
    public static void resetToneMap() {
        ToneRemapFeature.reset();
    }
    
    public static void setColorPoints(float black, float middle, float white) {
        ToneRemapFeature.blackPoint$delegate.setValue(ToneRemapFeature.$$delegatedProperties[2], Float.valueOf(black));
        ToneRemapFeature.middlePoint$delegate.setValue(ToneRemapFeature.$$delegatedProperties[3], Float.valueOf(middle));
        ToneRemapFeature.whitePoint$delegate.setValue(ToneRemapFeature.$$delegatedProperties[4], Float.valueOf(white));
    }
    
    public static void setShadowBoost(float shadowBoost) {
        ToneRemapFeature.shadowBoost$delegate.setValue(ToneRemapFeature.$$delegatedProperties[0], Float.valueOf(shadowBoost));
    }
    
    public static void setHighlightBoost(float highLightBoost) {
        ToneRemapFeature.highlightBoost$delegate.setValue(ToneRemapFeature.$$delegatedProperties[1], Float.valueOf(highLightBoost));
    }
    
    public static void resetPreset() {
        PresetSettings.reset();
    }
    
    public static void resetColorBehavior() {
        ColorBehaviorFeature.reset();
    }
    
    public static void setRedCorrection(float redCorrection) {
        ColorBehaviorFeature.redCorrection$delegate.setValue(ColorBehaviorFeature.$$delegatedProperties[0], Float.valueOf(redCorrection));
    }
    
    public static void setGreenCorrection(float greenCorrection) {
        ColorBehaviorFeature.greenCorrection$delegate.setValue(ColorBehaviorFeature.$$delegatedProperties[1], Float.valueOf(greenCorrection));
    }
    
    public static void setBlueCorrection(float blueCorrection) {
        ColorBehaviorFeature.blueCorrection$delegate.setValue(ColorBehaviorFeature.$$delegatedProperties[2], Float.valueOf(blueCorrection));
    }
    
    public static void setSaturation(float saturation) {
        ColorBehaviorFeature.saturation$delegate.setValue(ColorBehaviorFeature.$$delegatedProperties[3], Float.valueOf(saturation));
    }
    
    public static void setVibrance(float vibrance) {
        ColorBehaviorFeature.vibrance$delegate.setValue(ColorBehaviorFeature.$$delegatedProperties[4], Float.valueOf(vibrance));
    }
    
    public ImagingPanelViewModel(@org.jetbrains.annotations.NotNull()
    android.app.Application application) {
        super(application);
        if (CameraManager.isCameraOpen()) {
            CameraSession session = CameraManager.cameraSession;
            if (session != null && session.settings != null) {
                session.settings.imagingPanelActive = true;
            }
        }
        checkCinekit();
    }
    
    public static final void setChromaKeyBackgroundMatrixBitmap(com.calmezo.ImagingPanel.ImagingPanelViewModel receiver, android.graphics.Bitmap p1) {
        receiver.chromaKeyBackgroundMatrixBitmap = p1;
    }
    
    static {
        tempScale = (1.0F / ((((Number) CameraRanges.WB_TEMPERATURE_RANGE.getUpper()).floatValue() - ((Number) CameraRanges.WB_TEMPERATURE_RANGE.getLower()).floatValue()) / 50.0F));
        tintScale = (1.0F / (((Number) CameraRanges.WB_TEMPERATURE_RANGE.getUpper()).floatValue() - ((Number) CameraRanges.WB_TEMPERATURE_RANGE.getLower()).floatValue()));
    }
    
    @kotlin.Metadata(mv = {1, 1, 13}, d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u0007\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\t\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\r\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u000e\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u000f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0010\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0011\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0012"}, d2 = {"Lcom/calmezo/ImagingPanel/ImagingPanelViewModel$Companion;", "", "()V", "BLUE_HISTOGRAM", "", "CINEKIT_AVAILABLE", "CINEKIT_NOT_AVAILABLE", "CINEKIT_NOT_BOUGHT", "CINEKIT_NOT_SUPPORTED", "COMBO_TEMP_MIN_STEP", "COMBO_TEMP_STEP", "", "GREEN_HISTOGRAM", "LUMINANCE_HISTOGRAM", "RED_HISTOGRAM", "REMOVE_HISTOGRAM", "SELECT_A_FILE_CHROMA_KEY", "TEMP_MIN_STEP", "app_productionRelease"})
    public static final class Companion {
        public long timestamp;
        public CameraCallbacks.Callback callback;
        
        private Companion() {
            super();
        }
        
        public Companion(CameraCallbacks.Callback callback) {
            this.callback = callback;
        }
    }
}
