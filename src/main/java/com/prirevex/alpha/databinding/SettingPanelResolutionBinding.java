/*
 * Holds the views of the resolution settings panel layout (a scroll view with a panel, an
 * aspect-ratio container, a crop switch and three arrow selectors) and exposes them as public
 * fields. The constructor pulls every view out of an array filled by mapBindings, using the
 * id-to-slot table, then schedules a first pass through invalidateAll. A SettingFragment can be
 * stored through setVariable or setFragment, but binding passes only clear the dirty flags.
 * Instances come from the static inflate and bind methods, and bind rejects any root view without
 * the expected layout tag.
 */
package com.prirevex.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmezo.Core.SettingFragment;
import com.prirevex.alpha.R;

public class SettingPanelResolutionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its slot in the array that mapBindings fills; for example, slot 1
     * holds the panel RelativeLayout and slot 6 the codec selector, while slot 0 is the root and
     * has no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.setting_panel_resolution, 1);
        sViewsWithIds.put(R.id.aspect_ratio_container, 2);
        sViewsWithIds.put(R.id.setting_crop_to_aspect_ratio, 3);
        sViewsWithIds.put(R.id.select_resolution, 4);
        sViewsWithIds.put(R.id.select_quality, 5);
        sViewsWithIds.put(R.id.select_video_codec, 6);
    }
    // views
    public final android.widget.LinearLayout aspectRatioContainer;
    public final com.calmezo.CustomViews.SettingArrowSelector selectQuality;
    public final com.calmezo.CustomViews.SettingArrowSelector selectResolution;
    public final com.calmezo.CustomViews.SettingArrowSelector selectVideoCodec;
    public final com.calmezo.CustomViews.SettingSwitchSelector settingCropToAspectRatio;
    public final android.widget.RelativeLayout settingPanelResolution;
    private final android.widget.ScrollView mboundView0;
    // variables
    private SettingFragment mFragment;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Seven slots (0 to 6) are requested because the highest mapped slot is 6; each cast reads a
     * fixed slot, so moving a view to another slot means changing the matching cast. The
     * constructor ends with invalidateAll so a first binding pass is scheduled.
     */
    public SettingPanelResolutionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.aspectRatioContainer = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.selectQuality = (com.calmezo.CustomViews.SettingArrowSelector) bindings[5];
        this.selectResolution = (com.calmezo.CustomViews.SettingArrowSelector) bindings[4];
        this.selectVideoCodec = (com.calmezo.CustomViews.SettingArrowSelector) bindings[6];
        this.settingCropToAspectRatio = (com.calmezo.CustomViews.SettingSwitchSelector) bindings[3];
        this.settingPanelResolution = (android.widget.RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing into them, which is enough to make
     * hasPendingBindings true until executeBindings clears them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 1 is the only one accepted and goes to setFragment; any other id returns false
     * so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 1 :
                setFragment((SettingFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the reference for getFragment only; it neither marks a flag nor requests a rebind,
     * and executeBindings here does not read it.
     */
    public void setFragment(@Nullable SettingFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Nullable
    public SettingFragment getFragment() {
        return mFragment;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the same lock that invalidateAll uses; no view is changed,
     * so the one effect of a pass is that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static SettingPanelResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingPanelResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SettingPanelResolutionBinding>inflate(inflater, R.layout.setting_panel_resolution, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingPanelResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root's layout
     * tag is still checked.
     */
    @NonNull
    public static SettingPanelResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.setting_panel_resolution, null, false), bindingComponent);
    }
    @NonNull
    public static SettingPanelResolutionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag equals the layout marker string; any other tag, null included,
     * throws a RuntimeException that names the tag found.
     */
    @NonNull
    public static SettingPanelResolutionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/setting_panel_resolution_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingPanelResolutionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
