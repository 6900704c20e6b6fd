/*
 * Binds the main_fragment layout to typed view fields and routes its buttons' clicks to a
 * MainFragment. The constructor maps the view tree into a 32-slot array, casts each slot into a
 * field, gives the clickable buttons fixed string tags and calls invalidateAll to schedule the
 * first pass. setFragment stores the fragment, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the lock, points one cached listener
 * per handler at the fragment and assigns the listeners to ten buttons. mDirtyFlags is the state
 * that the setters and the binding pass share.
 */
package com.prirevex.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirevex.alpha.R;

public class MainFragmentBinding extends ViewDataBinding {
    
    /**
     * Null because the layout includes no other bound layouts, so mapBindings gets no include
     * information.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps a view id to its slot in the array that mapBindings returns; slots 11 to 31 are filled
     * by id lookup, while slots 0 to 10 (the root and the ten click-bound views) do not appear
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, the view with id screen_content_container lands in slot 11, which the
        // constructor casts into screenContentContainer.
        sViewsWithIds.put(R.id.screen_content_container, 11);
        sViewsWithIds.put(R.id.current_manual_values_label, 12);
        sViewsWithIds.put(R.id.exposure_arc_slider, 13);
        sViewsWithIds.put(R.id.focus_zoom_arc_slider, 14);
        sViewsWithIds.put(R.id.screen_content, 15);
        sViewsWithIds.put(R.id.medallion_container, 16);
        sViewsWithIds.put(R.id.medallion, 17);
        sViewsWithIds.put(R.id.battery_level, 18);
        sViewsWithIds.put(R.id.hd_level, 19);
        sViewsWithIds.put(R.id.waveform_surface, 20);
        sViewsWithIds.put(R.id.audiometer, 21);
        sViewsWithIds.put(R.id.timecode_landscape, 22);
        sViewsWithIds.put(R.id.medallion_text, 23);
        sViewsWithIds.put(R.id.zoom_rocker, 24);
        sViewsWithIds.put(R.id.analytics_container, 25);
        sViewsWithIds.put(R.id.portrait_container, 26);
        sViewsWithIds.put(R.id.audiometer_portrait, 27);
        sViewsWithIds.put(R.id.timecode_portrait, 28);
        sViewsWithIds.put(R.id.exposure_reticle, 29);
        sViewsWithIds.put(R.id.focus_reticle, 30);
        sViewsWithIds.put(R.id.splash_screen, 31);
    }
    // views
    public final com.calmezo.CustomViews.AssetStyleKitIcon analyticsButton;
    public final android.widget.LinearLayout analyticsContainer;
    public final com.calmezo.CustomViews.AudiometerSurfaceView audiometer;
    public final com.calmezo.CustomViews.AudiometerSurfaceView audiometerPortrait;
    public final com.calmezo.CustomViews.StorageBatteryView batteryLevel;
    public final com.calmezo.CustomViews.AssetStyleKitIcon clippingFilterButton;
    public final com.calmezo.CustomViews.AssetStyleKitIcon colorPanelButton;
    public final com.calmezo.CustomViews.CustomFontTextView currentManualValuesLabel;
    public final com.calmezo.CustomViews.ArcSliderLayout exposureArcSlider;
    public final com.calmezo.CustomViews.AssetStyleKitIcon exposureReticle;
    public final com.calmezo.CustomViews.AssetStyleKitIcon falseColorFilterButton;
    public final com.calmezo.CustomViews.AssetStyleKitIcon focusPeakingFilterButton;
    public final com.calmezo.CustomViews.AssetStyleKitIcon focusReticle;
    public final com.calmezo.CustomViews.ArcSliderLayout focusZoomArcSlider;
    public final com.calmezo.CustomViews.StorageBatteryView hdLevel;
    public final com.calmezo.CustomViews.AssetStyleKitIcon libraryButton;
    public final com.calmezo.CustomViews.AssetStyleKitIcon manualExpFocButton;
    /**
     * Root FrameLayout from slot 0; it is private because nothing outside the binding is given
     * access to it.
     */
    private final android.widget.FrameLayout mboundView0;
    public final com.calmezo.CustomViews.MedallionView medallion;
    public final android.widget.RelativeLayout medallionContainer;
    public final com.calmezo.CustomViews.MedallionText medallionText;
    public final android.widget.RelativeLayout portraitContainer;
    public final com.calmezo.CustomViews.RecordButtonView recButton;
    public final android.widget.RelativeLayout screenContent;
    public final android.widget.RelativeLayout screenContentContainer;
    public final com.calmezo.CustomViews.AssetStyleKitIcon settingsButton;
    public final android.widget.FrameLayout splashScreen;
    public final com.calmezo.CustomViews.CalmezoChronometer timecodeLandscape;
    public final com.calmezo.CustomViews.CalmezoChronometer timecodePortrait;
    public final android.view.SurfaceView waveformSurface;
    public final com.calmezo.CustomViews.AssetStyleKitIcon zebraFilterButton;
    public final com.calmezo.CustomViews.ZoomRocker zoomRocker;
    // variables
    private com.calmezo.Core.MainFragment mFragment;
    /**
     * These seven listener fields are created lazily in executeBindings and reused on later
     * passes, so a new fragment only retargets an existing listener instead of allocating another.
     */
    private com.prirevex.alpha.databinding.MainFragmentBinding.OnClickListenerImpl mFragmentOnColorPanelClickedAndroidViewViewOnClickListener;
    private com.prirevex.alpha.databinding.MainFragmentBinding.OnClickListenerImpl1 mFragmentOnManualControlsClickedAndroidViewViewOnClickListener;
    private com.prirevex.alpha.databinding.MainFragmentBinding.OnClickListenerImpl2 mFragmentOnSettingClickedAndroidViewViewOnClickListener;
    private com.prirevex.alpha.databinding.MainFragmentBinding.OnClickListenerImpl3 mFragmentOnAnalyticsClickedAndroidViewViewOnClickListener;
    private com.prirevex.alpha.databinding.MainFragmentBinding.OnClickListenerImpl4 mFragmentOnLibraryClickedAndroidViewViewOnClickListener;
    private com.prirevex.alpha.databinding.MainFragmentBinding.OnClickListenerImpl5 mFragmentOnAnalyticsFilterClickedAndroidViewViewOnClickListener;
    private com.prirevex.alpha.databinding.MainFragmentBinding.OnClickListenerImpl6 mFragmentOnClickRecButtonAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 passed to the superclass is the count of observed local fields; onFieldChange matches
     * this by never reporting a change.
     */
    public MainFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 32 is the array size, one more than the highest slot index (31) used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.analyticsButton = (com.calmezo.CustomViews.AssetStyleKitIcon) bindings[3];
        // Each click-bound button gets a fixed string tag that replaces the tag mapBindings read,
        // so a later getTag on this view returns "analytics".
        this.analyticsButton.setTag("analytics");
        this.analyticsContainer = (android.widget.LinearLayout) bindings[25];
        this.audiometer = (com.calmezo.CustomViews.AudiometerSurfaceView) bindings[21];
        this.audiometerPortrait = (com.calmezo.CustomViews.AudiometerSurfaceView) bindings[27];
        this.batteryLevel = (com.calmezo.CustomViews.StorageBatteryView) bindings[18];
        this.clippingFilterButton = (com.calmezo.CustomViews.AssetStyleKitIcon) bindings[8];
        this.clippingFilterButton.setTag("clipping");
        this.colorPanelButton = (com.calmezo.CustomViews.AssetStyleKitIcon) bindings[1];
        this.colorPanelButton.setTag("colorPanelButton");
        this.currentManualValuesLabel = (com.calmezo.CustomViews.CustomFontTextView) bindings[12];
        this.exposureArcSlider = (com.calmezo.CustomViews.ArcSliderLayout) bindings[13];
        this.exposureReticle = (com.calmezo.CustomViews.AssetStyleKitIcon) bindings[29];
        this.falseColorFilterButton = (com.calmezo.CustomViews.AssetStyleKitIcon) bindings[9];
        this.falseColorFilterButton.setTag("falseColor");
        this.focusPeakingFilterButton = (com.calmezo.CustomViews.AssetStyleKitIcon) bindings[10];
        this.focusPeakingFilterButton.setTag("focusPeaking");
        this.focusReticle = (com.calmezo.CustomViews.AssetStyleKitIcon) bindings[30];
        this.focusZoomArcSlider = (com.calmezo.CustomViews.ArcSliderLayout) bindings[14];
        this.hdLevel = (com.calmezo.CustomViews.StorageBatteryView) bindings[19];
        this.libraryButton = (com.calmezo.CustomViews.AssetStyleKitIcon) bindings[5];
        this.libraryButton.setTag("library");
        this.manualExpFocButton = (com.calmezo.CustomViews.AssetStyleKitIcon) bindings[2];
        this.manualExpFocButton.setTag("manual");
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared here; setRootTag below then records this binding on the root.
        this.mboundView0.setTag(null);
        this.medallion = (com.calmezo.CustomViews.MedallionView) bindings[17];
        this.medallionContainer = (android.widget.RelativeLayout) bindings[16];
        this.medallionText = (com.calmezo.CustomViews.MedallionText) bindings[23];
        this.portraitContainer = (android.widget.RelativeLayout) bindings[26];
        this.recButton = (com.calmezo.CustomViews.RecordButtonView) bindings[4];
        // Unlike the other click-bound buttons, the record button is left with a null tag rather
        // than a string key.
        this.recButton.setTag(null);
        this.screenContent = (android.widget.RelativeLayout) bindings[15];
        this.screenContentContainer = (android.widget.RelativeLayout) bindings[11];
        this.settingsButton = (com.calmezo.CustomViews.AssetStyleKitIcon) bindings[6];
        this.settingsButton.setTag("settings");
        this.splashScreen = (android.widget.FrameLayout) bindings[31];
        this.timecodeLandscape = (com.calmezo.CustomViews.CalmezoChronometer) bindings[22];
        this.timecodePortrait = (com.calmezo.CustomViews.CalmezoChronometer) bindings[28];
        this.waveformSurface = (android.view.SurfaceView) bindings[20];
        this.zebraFilterButton = (com.calmezo.CustomViews.AssetStyleKitIcon) bindings[7];
        this.zebraFilterButton.setTag("zebra");
        this.zoomRocker = (com.calmezo.CustomViews.ZoomRocker) bindings[24];
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Runs before any fragment is set, so the first pass sees bit 0x2 with a null fragment and
        // calls setOnClickListener(null) on all ten buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters write and executeBindings reads and
        // clears.
        synchronized(this) {
                // A plain assignment drops any pending bit 0x1, but 0x2 alone passes the same 0x3
                // test in executeBindings, so no work is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setFragment((com.calmezo.Core.MainFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Order: store the field, mark bit 0x1, notify property 1, then schedule the pass. Null is
     * accepted; the next pass then clears every button's listener.
     */
    public void setFragment(com.calmezo.Core.MainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 1 changed, before the views are
        // updated.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.calmezo.Core.MainFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setFragment that arrives during
        // this pass sets a new bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener fragmentOnColorPanelClickedAndroidViewViewOnClickListener = null;
        // The fragment is read once so that every listener in this pass targets the same object
        // even if setFragment runs concurrently.
        com.calmezo.Core.MainFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnManualControlsClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnSettingClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnAnalyticsClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnLibraryClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnAnalyticsFilterClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnClickRecButtonAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers bit 0 (fragment changed) and bit 1 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null fragment all seven listener locals stay null. Otherwise each cached
                // listener is created if absent, and setValue returns it with the fragment stored
                // in it.
                if (fragment != null) {
                    // read fragment::onColorPanelClicked
                    fragmentOnColorPanelClickedAndroidViewViewOnClickListener = (((mFragmentOnColorPanelClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnColorPanelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnColorPanelClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onManualControlsClicked
                    fragmentOnManualControlsClickedAndroidViewViewOnClickListener = (((mFragmentOnManualControlsClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnManualControlsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnManualControlsClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onSettingClicked
                    fragmentOnSettingClickedAndroidViewViewOnClickListener = (((mFragmentOnSettingClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnSettingClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnSettingClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onAnalyticsClicked
                    fragmentOnAnalyticsClickedAndroidViewViewOnClickListener = (((mFragmentOnAnalyticsClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnAnalyticsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnAnalyticsClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onLibraryClicked
                    fragmentOnLibraryClickedAndroidViewViewOnClickListener = (((mFragmentOnLibraryClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnLibraryClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnLibraryClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onAnalyticsFilterClicked
                    fragmentOnAnalyticsFilterClickedAndroidViewViewOnClickListener = (((mFragmentOnAnalyticsFilterClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnAnalyticsFilterClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentOnAnalyticsFilterClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickRecButton
                    fragmentOnClickRecButtonAndroidViewViewOnClickListener = (((mFragmentOnClickRecButtonAndroidViewViewOnClickListener == null) ? (mFragmentOnClickRecButtonAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentOnClickRecButtonAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // The clipping, false-color, focus-peaking and zebra buttons all share the
        // OnClickListenerImpl5 instance, so each of their clicks reaches onAnalyticsFilterClicked
        // with the clicked view as its argument.
        if ((dirtyFlags & 0x3L) != 0) {

            this.analyticsButton.setOnClickListener(fragmentOnAnalyticsClickedAndroidViewViewOnClickListener);
            this.clippingFilterButton.setOnClickListener(fragmentOnAnalyticsFilterClickedAndroidViewViewOnClickListener);
            this.colorPanelButton.setOnClickListener(fragmentOnColorPanelClickedAndroidViewViewOnClickListener);
            this.falseColorFilterButton.setOnClickListener(fragmentOnAnalyticsFilterClickedAndroidViewViewOnClickListener);
            this.focusPeakingFilterButton.setOnClickListener(fragmentOnAnalyticsFilterClickedAndroidViewViewOnClickListener);
            this.libraryButton.setOnClickListener(fragmentOnLibraryClickedAndroidViewViewOnClickListener);
            this.manualExpFocButton.setOnClickListener(fragmentOnManualControlsClickedAndroidViewViewOnClickListener);
            this.recButton.setOnClickListener(fragmentOnClickRecButtonAndroidViewViewOnClickListener);
            this.settingsButton.setOnClickListener(fragmentOnSettingClickedAndroidViewViewOnClickListener);
            this.zebraFilterButton.setOnClickListener(fragmentOnAnalyticsFilterClickedAndroidViewViewOnClickListener);
        }
    }

    /**
     * Uses the process-wide default binding component.
     */
    public static MainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding it creates for it.
        return DataBindingUtil.<MainFragmentBinding>inflate(inflater, com.prirevex.alpha.R.layout.main_fragment, root, attachToRoot, bindingComponent);
    }
    public static MainFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MainFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and binds the result through bind.
        return bind(inflater.inflate(com.prirevex.alpha.R.layout.main_fragment, null, false), bindingComponent);
    }
    public static MainFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root must carry this exact tag; any other view, or one with a null tag, fails
        // with a RuntimeException naming the tag found.
        if (!"layout/main_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target fragment; non-null whenever this listener was handed out by setValue.
         */
        private com.calmezo.Core.MainFragment value;
        /**
         * Returns null for a null fragment, so the binding assigns no listener instead of one that
         * would call into null.
         */
        public OnClickListenerImpl setValue(com.calmezo.Core.MainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's color-panel handler.
            value.onColorPanelClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onManualControlsClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calmezo.Core.MainFragment value;
        public OnClickListenerImpl1 setValue(com.calmezo.Core.MainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onManualControlsClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onSettingClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calmezo.Core.MainFragment value;
        public OnClickListenerImpl2 setValue(com.calmezo.Core.MainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSettingClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onAnalyticsClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calmezo.Core.MainFragment value;
        public OnClickListenerImpl3 setValue(com.calmezo.Core.MainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAnalyticsClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onLibraryClicked.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calmezo.Core.MainFragment value;
        public OnClickListenerImpl4 setValue(com.calmezo.Core.MainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onLibraryClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onAnalyticsFilterClicked; one instance serves four filter
     * buttons.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.calmezo.Core.MainFragment value;
        public OnClickListenerImpl5 setValue(com.calmezo.Core.MainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAnalyticsFilterClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onClickRecButton.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.calmezo.Core.MainFragment value;
        public OnClickListenerImpl6 setValue(com.calmezo.Core.MainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickRecButton(arg0); 
        }
    }
}
