package com.calmezo.ui.main;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.util.Size;

import com.calmezo.camera.CameraManager;
import com.calmezo.settings.VideoSettings;

import java.util.concurrent.ScheduledFuture;

import shared.ClassMetadata;
import com.calmezo.ui.utils.DelegatedLiveData;
import shared.LazyValue;
import shared.MergedLiveData;
import shared.MutablePropertyReference;
import shared.NullChecks;
import shared.PropertyRef;
import shared.PropertyReflection;
import shared.ReadOnlyPropertyReference;
import shared.ResourceHolder;
import shared.ResourcePool;
import shared.SettableLiveData;
import shared.SynchronizedLazyValue;
import shared.ValueFactory;
import android.arch.lifecycle.Observer;
import com.calmezo.ui.main.VideoState;

@ClassMetadata(strings = {"Lcom/calmezo/ui/main/MainFragmentViewModel;", "Landroid/arch/lifecycle/AndroidViewModel;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "debugLines", "Ljava/lang/StringBuilder;", "Lkotlin/text/StringBuilder;", "debugLinesLiveData", "Landroid/arch/lifecycle/MutableLiveData;", "", "getDebugLinesLiveData", "()Landroid/arch/lifecycle/MutableLiveData;", "<set-?>", "", "isTopLabelVisible", "()Z", "setTopLabelVisible", "(Z)V", "isTopLabelVisible$delegate", "Lcom/calmezo/ui/utils/DelegatedLiveData;", "isTopMedallionVisible", "setTopMedallionVisible", "isTopMedallionVisible$delegate", "mScheduledMainUiUpdater", "Ljava/util/concurrent/ScheduledFuture;", "storageStateLiveData", "Lcom/calmezo/Features/Storage$AvailableStorage;", "getStorageStateLiveData", "storageStateLiveData$delegate", "Lkotlin/Lazy;", "value", "", "topLabelTimeStamp", "getTopLabelTimeStamp", "()J", "setTopLabelTimeStamp", "(J)V", "topLabelVisibilityLiveData", "Lcom/calmezo/ui/utils/DelegatedLiveData;", "getTopLabelVisibilityLiveData", "()Lcom/calmezo/ui/utils/DelegatedLiveData;", "topLabelVisibilityLiveData$delegate", "topMedallionVisibilityLiveData", "getTopMedallionVisibilityLiveData", "topMedallionVisibilityLiveData$delegate", "videoStateLiveData", "Landroid/arch/lifecycle/MediatorLiveData;", "Lcom/calmezo/ui/main/VideoState;", "getVideoStateLiveData", "()Landroid/arch/lifecycle/MediatorLiveData;", "videoStateLiveData$delegate", "onCleared", "", "sendDebugData", "activity", "Landroid/app/Activity;", "features", "setPanelMessages", "startMainUiUpdateTask", "stopMainUiUpdateTask", "app_productionRelease"}, data = "\0j\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\n\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\t\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u00104\u001a\u000205H\u0014J\u0016\u00106\u001a\u0002052\u0006\u00107\u001a\u0002082\u0006\u00109\u001a\u00020\nJ\b\u0010:\u001a\u000205H\u0002J\u0006\u0010;\u001a\u000205J\u0006\u0010<\u001a\u000205R\u0012\u0010\u0005\u001a\u00060\u0006j\u0002`\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR+\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\r\u001a\u00020\u000e8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u0013\u0010\u0014\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R+\u0010\u0015\u001a\u00020\u000e2\u0006\u0010\r\u001a\u00020\u000e8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u0017\u0010\u0014\u001a\u0004\b\u0015\u0010\u0010\"\u0004\b\u0016\u0010\u0012R\u0014\u0010\u0018\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R!\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u001b0\t8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001d\u0010\u001e\u001a\u0004\b\u001c\u0010\fR$\u0010!\u001a\u00020 2\u0006\u0010\u001f\u001a\u00020 @FX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R!\u0010&\u001a\b\u0012\u0004\u0012\u00020\u000e0'8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b*\u0010\u001e\u001a\u0004\b(\u0010)R!\u0010+\u001a\b\u0012\u0004\u0012\u00020\u000e0'8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b-\u0010\u001e\u001a\u0004\b,\u0010)R!\u0010.\u001a\b\u0012\u0004\u0012\u0002000/8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b3\u0010\u001e\u001a\u0004\b1\u00102\u00a8\u0006=", version = {1, 1, 15})
public final class MainFragmentViewModel extends AndroidViewModel {
    public static final PropertyRef[] delegatedProperties;

    long topLabelTimeStamp;

    private final StringBuilder debugLines;
    final LazyValue videoStateDelegate;
    final LazyValue storageStateDelegate;

    final SettableLiveData<String> debugLinesLiveData;

    public final LazyValue topLabelVisibilityDelegate;
    final LazyValue topMedallionVisibilityDelegate;

    public final DelegatedLiveData topLabelVisibilityLiveData;
    public final DelegatedLiveData topMedallionVisibilityLiveData;
    ScheduledFuture<?> mScheduledMainUiUpdater;

    public MainFragmentViewModel(Application application) {
        super(application);
        ValueFactory initializer = VideoStateInitializer.INSTANCE;
        NullChecks.checkParameter(initializer, "initializer");
        this.videoStateDelegate = new SynchronizedLazyValue<>(initializer, (byte) 0);
        ValueFactory initializer2 = StorageStateInitializer.INSTANCE;
        NullChecks.checkParameter(initializer2, "initializer");
        this.storageStateDelegate = new SynchronizedLazyValue<>(initializer2, (byte) 0);
        this.debugLinesLiveData = new SettableLiveData<>();
        ValueFactory initializer3 = TopMedallionInitializer.INSTANCE;
        NullChecks.checkParameter(initializer3, "initializer");
        this.topMedallionVisibilityDelegate = new SynchronizedLazyValue<>(initializer3, (byte) 0);
        this.topMedallionVisibilityLiveData = (DelegatedLiveData) this.topMedallionVisibilityDelegate.getValue();
        ValueFactory initializer4 = TopLabelInitializer.INSTANCE;
        NullChecks.checkParameter(initializer4, "initializer");
        this.topLabelVisibilityDelegate = new SynchronizedLazyValue<>(initializer4, (byte) 0);
        this.topLabelVisibilityLiveData = (DelegatedLiveData) this.topLabelVisibilityDelegate.getValue();
        this.debugLines = new StringBuilder();
        ((MergedLiveData)MainFragmentViewModel.this.videoStateDelegate.getValue()).addSource(VideoSettings.getIsoLiveData(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                Number n = (Integer)obj;
                if(n != null) {
                    VideoState videoState = VideoState.INSTANCE;
                    VideoState.iso = n.intValue();
                    VideoState.update();
                    ((MergedLiveData)MainFragmentViewModel.this.videoStateDelegate.getValue()).setValue(VideoState.INSTANCE);
                }
            }
        });
        ((MergedLiveData)MainFragmentViewModel.this.videoStateDelegate.getValue()).addSource(VideoSettings.getShutterSpeedLiveData(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                Number n = (Integer)obj;
                if(n != null) {
                    VideoState videoState = VideoState.INSTANCE;
                    VideoState.shutterSpeed = n.intValue();
                    VideoState.update();
                    ((MergedLiveData)MainFragmentViewModel.this.videoStateDelegate.getValue()).setValue(VideoState.INSTANCE);
                }
            }
        });
        ((MergedLiveData)MainFragmentViewModel.this.videoStateDelegate.getValue()).addSource(VideoSettings.getStabilizationLiveData(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                Boolean n = (Boolean)obj;
                if(n != null) {
                    VideoState videoState = VideoState.INSTANCE;
                    VideoState.stabilization = n.booleanValue();
                    VideoState.update();
                    ((MergedLiveData)MainFragmentViewModel.this.videoStateDelegate.getValue()).setValue(VideoState.INSTANCE);
                }
            }
        });
        ((MergedLiveData)MainFragmentViewModel.this.videoStateDelegate.getValue()).addSource(VideoSettings.getProfileLiveData(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                VideoSettings.Profile t = (VideoSettings.Profile)obj;
                if(t != null) {
                    VideoState videoState = VideoState.INSTANCE;
                    VideoState.setProfile(t);
                    ((MergedLiveData)MainFragmentViewModel.this.videoStateDelegate.getValue()).setValue(VideoState.INSTANCE);
                }
            }
        });
        ((MergedLiveData)MainFragmentViewModel.this.videoStateDelegate.getValue()).addSource(VideoSettings.getFrameSizeLiveData(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                Size t = (Size)obj;
                if(t != null) {
                    VideoState videoState = VideoState.INSTANCE;
                    VideoState.setFrameSize(t);
                    ((MergedLiveData)MainFragmentViewModel.this.videoStateDelegate.getValue()).setValue(VideoState.INSTANCE);
                }
            }
        });
        MergedLiveData value = (MergedLiveData)MainFragmentViewModel.this.videoStateDelegate.getValue();
        CameraManager manager = CameraManager.INSTANCE;
        value.addSource(CameraManager.getStateLiveData(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                Number n = (Integer)obj;
                if(n != null && n.intValue() == 1) {
                    ((MergedLiveData)MainFragmentViewModel.this.videoStateDelegate.getValue()).setValue(VideoState.INSTANCE);
                }
            }
        });
    }

    public static final StringBuilder getDebugLines(MainFragmentViewModel viewModel) {
        return viewModel.debugLines;
    }

    @Override
    public final void onCleared() {
        ResourceHolder.getInstance().release();
        ResourcePool.getInstance().release();
        super.onCleared();
    }

    static {
        delegatedProperties = new PropertyRef[]{(PropertyRef) PropertyReflection.property(new ReadOnlyPropertyReference(PropertyReflection.classOf(MainFragmentViewModel.class), "videoStateLiveData", "getVideoStateLiveData()Landroid/arch/lifecycle/MediatorLiveData;")), (PropertyRef) PropertyReflection.property(new ReadOnlyPropertyReference(PropertyReflection.classOf(MainFragmentViewModel.class), "storageStateLiveData", "getStorageStateLiveData()Landroid/arch/lifecycle/MutableLiveData;")), (PropertyRef) PropertyReflection.property(new ReadOnlyPropertyReference(PropertyReflection.classOf(MainFragmentViewModel.class), "topMedallionVisibilityLiveData", "getTopMedallionVisibilityLiveData()Lcom/calmezo/ui/utils/DelegatedLiveData;")), (PropertyRef) PropertyReflection.mutableProperty(new MutablePropertyReference(PropertyReflection.classOf(MainFragmentViewModel.class), "isTopMedallionVisible", "isTopMedallionVisible()Z")), (PropertyRef) PropertyReflection.property(new ReadOnlyPropertyReference(PropertyReflection.classOf(MainFragmentViewModel.class), "topLabelVisibilityLiveData", "getTopLabelVisibilityLiveData()Lcom/calmezo/ui/utils/DelegatedLiveData;")), (PropertyRef) PropertyReflection.mutableProperty(new MutablePropertyReference(PropertyReflection.classOf(MainFragmentViewModel.class), "isTopLabelVisible", "isTopLabelVisible()Z"))};
    }
}
