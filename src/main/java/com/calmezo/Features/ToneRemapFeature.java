package com.calmezo.Features;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.OnLifecycleEvent;

import com.calmezo.persistence.PropertyManager;

import com.calmezo.persistence.PropertyLiveData;
import kotlin.Metadata;
import kotlin.Triple;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(
        mv = {1, 1, 15},
        d1 = {"\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u0007\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010<\u001a\u00020:2\u0006\u0010=\u001a\u00020\u0004J\u000e\u0010>\u001a\u00020\u00042\u0006\u0010?\u001a\u00020:J\u0006\u0010@\u001a\u00020AJ\u0010\u0010B\u001a\u00020A2\u0006\u0010C\u001a\u00020DH\u0003R$\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u00048F@FX\u0086\u000e\u00a2\u0006\f\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR+\u0010\f\u001a\u00020\u000b2\u0006\u0010\n\u001a\u00020\u000b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u0017\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0014\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u0011\u0010\u0017\u001a\u00020\u00188F\u00a2\u0006\u0006\u001a\u0004\b\u0017\u0010\u0019R+\u0010\u001a\u001a\u00020\u000b2\u0006\u0010\n\u001a\u00020\u000b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u001d\u0010\u0012\u001a\u0004\b\u001b\u0010\u000e\"\u0004\b\u001c\u0010\u0010R\u0017\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0014\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010\u0016R+\u0010 \u001a\u00020\u000b2\u0006\u0010\n\u001a\u00020\u000b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b#\u0010\u0012\u001a\u0004\b!\u0010\u000e\"\u0004\b\"\u0010\u0010R\u0017\u0010$\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0014\u00a2\u0006\b\n\0\u001a\u0004\b%\u0010\u0016R+\u0010&\u001a\u00020\u000b2\u0006\u0010\n\u001a\u00020\u000b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b)\u0010\u0012\u001a\u0004\b'\u0010\u000e\"\u0004\b(\u0010\u0010R\u0017\u0010*\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0014\u00a2\u0006\b\n\0\u001a\u0004\b+\u0010\u0016R)\u0010,\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0.0-\u00a2\u0006\b\n\0\u001a\u0004\b/\u00100R+\u00101\u001a\u00020\u000b2\u0006\u0010\n\u001a\u00020\u000b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b4\u0010\u0012\u001a\u0004\b2\u0010\u000e\"\u0004\b3\u0010\u0010R\u0017\u00105\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0014\u00a2\u0006\b\n\0\u001a\u0004\b6\u0010\u0016R\u0017\u00107\u001a\b\u0012\u0004\u0012\u00020\u00040-\u00a2\u0006\b\n\0\u001a\u0004\b8\u00100R\u0017\u00109\u001a\b\u0012\u0004\u0012\u00020:0\u0014\u00a2\u0006\b\n\0\u001a\u0004\b;\u0010\u0016\u00a8\u0006E"},
        d2 = {"Lcom/calmezo/Features/ToneRemapFeature;", "Landroid/arch/lifecycle/LifecycleObserver;", "()V", "value",
                "", "gammaCurve", "getGammaCurve", "()I", "setGammaCurve", "(I)V", "<set-?>", "", "highlightBoost",
                "getHighlightBoost", "()F", "setHighlightBoost", "(F)V", "highlightBoost$delegate",
                "Lcom/calmezo/persistence/PropertyLiveData;", "highlightBoostLiveData",
                "Lcom/calmezo/persistence/PropertyLiveData;", "getHighlightBoostLiveData",
                "()Lcom/calmezo/persistence/PropertyLiveData;", "isDefault", "", "()Z", "remapPointBlack", "getRemapPointBlack",
                "setRemapPointBlack", "remapPointBlack$delegate", "remapPointBlackLiveData", "getRemapPointBlackLiveData",
                "remapPointMiddle", "getRemapPointMiddle", "setRemapPointMiddle", "remapPointMiddle$delegate",
                "remapPointMiddleLiveData", "getRemapPointMiddleLiveData", "remapPointWhite", "getRemapPointWhite",
                "setRemapPointWhite", "remapPointWhite$delegate", "remapPointWhiteLiveData", "getRemapPointWhiteLiveData",
                "remapPointsLiveData", "Landroid/arch/lifecycle/MediatorLiveData;", "Lkotlin/Triple;", "getRemapPointsLiveData",
                "()Landroid/arch/lifecycle/MediatorLiveData;", "shadowBoost", "getShadowBoost", "setShadowBoost",
                "shadowBoost$delegate", "shadowBoostLiveData", "getShadowBoostLiveData", "tonemapLiveData",
                "getTonemapLiveData", "tonemapStringLiveData", "", "getTonemapStringLiveData", "gammaCurve2Name", "tonemap",
                "name2GammaCurve", "curveName", "reset", "", "start", "owner", "Landroid/arch/lifecycle/LifecycleOwner;",
                "app_productionRelease"}
)
public final class ToneRemapFeature implements LifecycleObserver {
    // Property references for the delegated tone properties.
    public static final KProperty[] $$delegatedProperties = {
            (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ToneRemapFeature.class),
                    "shadowBoost", "getShadowBoost()F")),
            (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ToneRemapFeature.class),
                    "highlightBoost", "getHighlightBoost()F")),
            (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ToneRemapFeature.class),
                    "remapPointBlack", "getRemapPointBlack()F")),
            (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ToneRemapFeature.class),
                    "remapPointMiddle", "getRemapPointMiddle()F")),
            (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ToneRemapFeature.class),
                    "remapPointWhite", "getRemapPointWhite()F"))};
    public static final PropertyLiveData<String> tonemapStringLiveData;
    private static final MediatorLiveData<Integer> tonemapLiveData;
    private static final PropertyLiveData<Float> shadowBoostLiveData;
    private static final PropertyLiveData<Float> highlightBoostLiveData;
    private static final PropertyLiveData<Float> remapPointBlackLiveData;
    private static final PropertyLiveData<Float> remapPointMiddleLiveData;
    private static final PropertyLiveData<Float> remapPointWhiteLiveData;
    private static final MediatorLiveData<Triple<Float, Float, Float>> remapPointsLiveData;
    public static final PropertyLiveData shadowBoost$delegate;
    public static final PropertyLiveData highlightBoost$delegate;
    public static final PropertyLiveData remapPointBlack$delegate;
    public static final PropertyLiveData remapPointMiddle$delegate;
    public static final PropertyLiveData remapPointWhite$delegate;
    public static final ToneRemapFeature INSTANCE;

    public static int name2GammaCurve(String curveName) {
        if (curveName != null && curveName.equalsIgnoreCase("DYNAMIC")) {
            return 1;
        }
        if (curveName != null && curveName.equalsIgnoreCase("LINEAR")) {
            return 2;
        }
        if (curveName != null && curveName.equalsIgnoreCase("FLAT")) {
            return 5;
        }
        if (curveName != null && curveName.equalsIgnoreCase("LOG")) {
            return 6;
        }
        return 4;
    }

    @OnLifecycleEvent(
            value = Lifecycle.Event.ON_CREATE
    )
    private final void start(LifecycleOwner owner) {
        tonemapStringLiveData.observeForever((Observer)TonemapObserver.INSTANCE);
        shadowBoostLiveData.observeForever((Observer)ShadowObserver.INSTANCE);
        highlightBoostLiveData.observeForever((Observer)ToneRemapFeature$5.INSTANCE);
        remapPointBlackLiveData.observeForever((Observer)ToneRemapFeature$6.INSTANCE);
        remapPointMiddleLiveData.observeForever((Observer)ToneRemapFeature$7.INSTANCE);
        remapPointWhiteLiveData.observeForever((Observer)ToneRemapFeature$8.INSTANCE);
        PropertyManager.getInstance().register(tonemapStringLiveData);
        PropertyManager.getInstance().register(shadowBoostLiveData);
        PropertyManager.getInstance().register(highlightBoostLiveData);
        PropertyManager.getInstance().register(remapPointBlackLiveData);
        PropertyManager.getInstance().register(remapPointMiddleLiveData);
        PropertyManager.getInstance().register(remapPointWhiteLiveData);
    }

    public static PropertyLiveData<Float> getShadowBoostLiveData() {
        return shadowBoostLiveData;
    }

    public static PropertyLiveData<Float> getHighlightBoostLiveData() {
        return highlightBoostLiveData;
    }

    public static PropertyLiveData<Float> getRemapPointBlackLiveData() {
        return remapPointBlackLiveData;
    }

    public static PropertyLiveData<Float> getRemapPointMiddleLiveData() {
        return remapPointMiddleLiveData;
    }

    public static PropertyLiveData<Float> getRemapPointWhiteLiveData() {
        return remapPointWhiteLiveData;
    }

    public static MediatorLiveData<Integer> getTonemapLiveData() {
        return tonemapLiveData;
    }

    public static MediatorLiveData<Triple<Float, Float, Float>> getRemapPointsLiveData() {
        return remapPointsLiveData;
    }

    public static void reset() {
        tonemapStringLiveData.reset();
        shadowBoostLiveData.reset();
        highlightBoostLiveData.reset();
        remapPointBlackLiveData.reset();
        remapPointMiddleLiveData.reset();
        remapPointWhiteLiveData.reset();
    }

    public static boolean isDefault() {
        return tonemapStringLiveData.isDefault() && shadowBoostLiveData.isDefault() && highlightBoostLiveData.isDefault() && remapPointBlackLiveData.isDefault() && remapPointMiddleLiveData.isDefault() && remapPointWhiteLiveData.isDefault();
    }

    public static String gammaCurve2Name(int tonemap) {
        String name;
        switch(tonemap) {
            case 1:
                name = "DYNAMIC";
                break;
            case 2:
                name = "LINEAR";
                break;
            case 5:
                name = "FLAT";
                break;
            case 6:
                name = "LOG";
                break;
            default:
                name = "NATURAL";
        }

        return name;
    }

    private ToneRemapFeature() {
    }

    static {
        ToneRemapFeature feature = new ToneRemapFeature();
        INSTANCE = feature;
        tonemapStringLiveData = new PropertyLiveData("log_current", gammaCurve2Name(4));
        Float zero = Float.valueOf(0.0F);
        shadowBoostLiveData = new PropertyLiveData("shadow_boost", zero);
        highlightBoostLiveData = new PropertyLiveData("highlight_boost", zero);
        remapPointBlackLiveData = new PropertyLiveData("color_point_black", zero);
        remapPointMiddleLiveData = new PropertyLiveData("color_point_mid", Float.valueOf(0.5F));
        remapPointWhiteLiveData = new PropertyLiveData("color_point_white", Float.valueOf(1.0F));
        tonemapLiveData = new MediatorLiveData();
        remapPointsLiveData = new MediatorLiveData();
        shadowBoost$delegate = shadowBoostLiveData;
        highlightBoost$delegate = highlightBoostLiveData;
        remapPointBlack$delegate = remapPointBlackLiveData;
        remapPointMiddle$delegate = remapPointMiddleLiveData;
        remapPointWhite$delegate = remapPointWhiteLiveData;
        tonemapLiveData.addSource((LiveData)tonemapStringLiveData, (Observer)ToneRemapFeature$2.INSTANCE);
        remapPointsLiveData.addSource((LiveData)remapPointBlackLiveData, (Observer)ToneRemapFeature$3.INSTANCE);
        remapPointsLiveData.addSource((LiveData)remapPointMiddleLiveData, (Observer)ToneRemapFeature$1.INSTANCE);
        remapPointsLiveData.addSource((LiveData)remapPointWhiteLiveData, (Observer)ToneRemapFeature$4.INSTANCE);
    }
}
