/*
 * Holds five persisted float settings, three RGB correction factors plus saturation and vibrance,
 * each stored under a string key with its own default value. When a lifecycle owner reaches
 * ON_CREATE, the singleton observes all five properties and registers them with PropertyManager.
 * From then on, any change to any of them calls CubiformManager.updateHighCube on the
 * application's manager. isDefault and reset act on all five together.
 */
package com.calmezo.Features;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.Lifecycle;

import com.calmezo.opengl.CubiformManager;
import com.calmezo.persistence.PropertyLiveData;
import com.calmezo.persistence.PropertyManager;

import com.calmezo.Core.CalmezoApp;

/**
 * Holds the persisted color correction, saturation and vibrance settings, see {@link ColorBehaviorFeature#isDefault()}
 */
@SuppressWarnings("WeakerAccess")
public final class ColorBehaviorFeature implements LifecycleObserver, Observer {

    public static final ColorBehaviorFeature instance = new ColorBehaviorFeature();

    private ColorBehaviorFeature() {

    }

    // RGB Color Correction
    private static final PropertyLiveData<Float> redCorrectionProperty = new PropertyLiveData<>("rgb_red", 1.0f);
    private static final PropertyLiveData<Float> greenCorrectionProperty = new PropertyLiveData<>("rgb_green", 1.0f);
    private static final PropertyLiveData<Float> blueCorrectionProperty = new PropertyLiveData<>("rgb_blue", 1.0f);

    // Modes
    private static final PropertyLiveData<Float> saturationProperty = new PropertyLiveData<>("saturation", 1.0f);
    private static final PropertyLiveData<Float> vibranceProperty = new PropertyLiveData<>("vibrance", 0.0f);

    /**
     * These raw-typed aliases point to the same objects that the typed getters return, so a change
     * made through either form affects the same property.
     */
    public static final PropertyLiveData redCorrectionLiveData = redCorrectionProperty;
    public static final PropertyLiveData greenCorrectionLiveData = greenCorrectionProperty;
    public static final PropertyLiveData blueCorrectionLiveData = blueCorrectionProperty;
    public static final PropertyLiveData saturationLiveData = saturationProperty;
    public static final PropertyLiveData vibranceLiveData = vibranceProperty;

    public static PropertyLiveData<Float> getRedCorrectionLiveData() {
        return redCorrectionProperty;
    }

    public static PropertyLiveData<Float> getGreenCorrectionLiveData() {
        return greenCorrectionProperty;
    }

    public static PropertyLiveData<Float> getBlueCorrectionLiveData() {
        return blueCorrectionProperty;
    }

    public static PropertyLiveData<Float> getSaturationLiveData() {
        return saturationProperty;
    }

    public static PropertyLiveData<Float> getVibranceLiveData() {
        return vibranceProperty;
    }

    /**
     * Returns true only when every one of the five properties reports its default. A single
     * changed setting makes this false.
     */
    public static boolean isDefault() {
        return redCorrectionProperty.isDefault()
                && greenCorrectionProperty.isDefault()
                && blueCorrectionProperty.isDefault()
                && saturationProperty.isDefault()
                && vibranceProperty.isDefault();
    }

    @SuppressWarnings({"unused", "RedundantSuppression", "unchecked"})
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private final void registerObserver(LifecycleOwner owner) {
        // observeForever is not tied to the owner's lifecycle, and nothing in this class removes
        // these observers, so updates continue after the owner is destroyed.
        redCorrectionProperty.observeForever(this);
        greenCorrectionProperty.observeForever(this);
        blueCorrectionProperty.observeForever(this);

        saturationProperty.observeForever(this);
        vibranceProperty.observeForever(this);

        PropertyManager.getInstance().register(redCorrectionProperty);
        PropertyManager.getInstance().register(greenCorrectionProperty);
        PropertyManager.getInstance().register(blueCorrectionProperty);

        PropertyManager.getInstance().register(saturationProperty);
        PropertyManager.getInstance().register(vibranceProperty);
    }

    /**
     * Each reset may notify this observer, so a full reset can trigger up to five calls to
     * updateHighCube.
     */
    public static void reset() {
        redCorrectionProperty.reset();
        greenCorrectionProperty.reset();
        blueCorrectionProperty.reset();

        saturationProperty.reset();
        vibranceProperty.reset();
    }

    /**
     * Ignores which property changed and its new value. Every change triggers a full rebuild
     * through the application's cubiformManager.
     */
    @Override public void onChanged(Object o) {
        CubiformManager.updateHighCube(CalmezoApp.getInstance().cubiformManager);
    }

}
