/*
 * Connects the settings screen layout to a SettingFragment: it holds the category container, grid,
 * anchor and fifteen category buttons, and sends their clicks to the fragment. The constructor
 * reads all views from a twenty-slot array, replaces each category button's tag with a category
 * name, and schedules a first pass. setFragment marks flag 0x1 and requests a rebind.
 * executeBindings then points one shared listener at the fragment for every category button and a
 * second one at it for the root's close click. The flags are guarded by synchronizing on the
 * binding, and the listener objects are cached and retargeted instead of rebuilt on each pass.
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

public class SettingsFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 16 to 19 are keyed by resource id here. Slot 0 is the root and slots 1 to 15 are
     * the category buttons, which are cast directly by index in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.setting_fragment_container, 16);
        sViewsWithIds.put(R.id.setting_category_container, 17);
        sViewsWithIds.put(R.id.setting_grid, 18);
        sViewsWithIds.put(R.id.setting_anchor, 19);
    }
    // views
    public final com.calmezo.CustomViews.BottomBorderWithAnchor settingAnchor;
    public final android.widget.RelativeLayout settingCategoryContainer;
    public final android.widget.RelativeLayout settingFragmentContainer;
    public final android.widget.GridLayout settingGrid;
    public final com.calmezo.CustomViews.SettingCategoryButton settingGuide;
    public final com.calmezo.CustomViews.SettingCategoryButton settingIs;
    public final com.calmezo.CustomViews.SettingCategoryButton settingTorch;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Private category buttons; each one gets a fixed string tag in the constructor and the shared
     * category listener in executeBindings.
     */
    private final com.calmezo.CustomViews.SettingCategoryButton mboundView1;
    private final com.calmezo.CustomViews.SettingCategoryButton mboundView10;
    private final com.calmezo.CustomViews.SettingCategoryButton mboundView12;
    private final com.calmezo.CustomViews.SettingCategoryButton mboundView15;
    private final com.calmezo.CustomViews.SettingCategoryButton mboundView2;
    private final com.calmezo.CustomViews.SettingCategoryButton mboundView3;
    private final com.calmezo.CustomViews.SettingCategoryButton mboundView4;
    private final com.calmezo.CustomViews.SettingCategoryButton mboundView5;
    private final com.calmezo.CustomViews.SettingCategoryButton mboundView6;
    private final com.calmezo.CustomViews.SettingCategoryButton mboundView7;
    private final com.calmezo.CustomViews.SettingCategoryButton mboundView8;
    private final com.calmezo.CustomViews.SettingCategoryButton mboundView9;
    // variables
    private SettingFragment mFragment;
    // listeners
    private OnClickListenerImpl mFragmentOnCloseSettingsClickedAndroidViewViewOnClickListener;
    /**
     * The two listener caches start null, are created on the first pass that sees a non-null
     * fragment, and from then on are only retargeted through setValue.
     */
    private OnClickListenerImpl1 mFragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Twenty slots (0 to 19) cover the root, the fifteen buttons in slots 1 to 15 and the four
     * id-mapped views in slots 16 to 19. Slots 11, 13 and 14 are public fields (settingIs,
     * settingTorch, settingGuide); the rest are private.
     */
    public SettingsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.calmezo.CustomViews.SettingCategoryButton) bindings[1];
        // Each button's tag is overwritten with a category string such as "resolution". The click
        // handler receives the clicked view, so that string reaches onSettingCategoryButtonClicked
        // along with it.
        this.mboundView1.setTag("resolution");
        this.mboundView10 = (com.calmezo.CustomViews.SettingCategoryButton) bindings[10];
        this.mboundView10.setTag("overview");
        this.mboundView12 = (com.calmezo.CustomViews.SettingCategoryButton) bindings[12];
        this.mboundView12.setTag("camera");
        this.mboundView15 = (com.calmezo.CustomViews.SettingCategoryButton) bindings[15];
        this.mboundView15.setTag("analytics");
        this.mboundView2 = (com.calmezo.CustomViews.SettingCategoryButton) bindings[2];
        this.mboundView2.setTag("framerate");
        this.mboundView3 = (com.calmezo.CustomViews.SettingCategoryButton) bindings[3];
        this.mboundView3.setTag("audio");
        this.mboundView4 = (com.calmezo.CustomViews.SettingCategoryButton) bindings[4];
        this.mboundView4.setTag("device");
        this.mboundView5 = (com.calmezo.CustomViews.SettingCategoryButton) bindings[5];
        this.mboundView5.setTag("presets");
        this.mboundView6 = (com.calmezo.CustomViews.SettingCategoryButton) bindings[6];
        this.mboundView6.setTag("cms");
        this.mboundView7 = (com.calmezo.CustomViews.SettingCategoryButton) bindings[7];
        this.mboundView7.setTag("hardware");
        this.mboundView8 = (com.calmezo.CustomViews.SettingCategoryButton) bindings[8];
        this.mboundView8.setTag("sync");
        this.mboundView9 = (com.calmezo.CustomViews.SettingCategoryButton) bindings[9];
        this.mboundView9.setTag("community");
        this.settingAnchor = (com.calmezo.CustomViews.BottomBorderWithAnchor) bindings[19];
        this.settingCategoryContainer = (android.widget.RelativeLayout) bindings[17];
        this.settingFragmentContainer = (android.widget.RelativeLayout) bindings[16];
        this.settingGrid = (android.widget.GridLayout) bindings[18];
        this.settingGuide = (com.calmezo.CustomViews.SettingCategoryButton) bindings[14];
        this.settingGuide.setTag("guide");
        this.settingIs = (com.calmezo.CustomViews.SettingCategoryButton) bindings[11];
        this.settingIs.setTag("is");
        this.settingTorch = (com.calmezo.CustomViews.SettingCategoryButton) bindings[13];
        this.settingTorch.setTag("torch");
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 1 (0x2), which falls inside the 0x3 mask tested in executeBindings, so a pass
     * after invalidation always reassigns every click listener, even when no fragment has been
     * set.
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
     * Variable id 1 is the only one accepted and is routed to setFragment, which marks it dirty;
     * other ids return false.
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
     * ORs in 0x1 so a pending invalidation bit is kept. Worked example: after the constructor the
     * flags are 0x2, and setFragment(f) makes them 0x3. The next pass sees 0x3 & 0x3 != 0 and
     * wires f into both listeners. Passing null also goes through this path and ends with the
     * listeners cleared.
     */
    public void setFragment(@Nullable SettingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
     * The flags are copied and zeroed in one synchronized step. A setFragment call that lands
     * after the copy sets a fresh bit and requests another rebind, so that change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener fragmentOnCloseSettingsClickedAndroidViewViewOnClickListener = null;
        SettingFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener = null;

        // With a non-null fragment, both cached listeners are created if needed and pointed at it.
        // With a null fragment, both local listener variables stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // reuse the cached listeners, creating them on first use
                    fragmentOnCloseSettingsClickedAndroidViewViewOnClickListener = (((mFragmentOnCloseSettingsClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnCloseSettingsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnCloseSettingsClickedAndroidViewViewOnClickListener).setValue(fragment));
                    fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener = (((mFragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // This block tests the same mask, so it runs for a null fragment too. In that case every
        // setOnClickListener receives null, which removes any handler from an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // A click on the root layout itself, outside its child views, goes to
            // onCloseSettingsClicked.
            this.mboundView0.setOnClickListener(fragmentOnCloseSettingsClickedAndroidViewViewOnClickListener);
            // All fifteen category buttons share one listener instance. Retargeting it through
            // setValue changes where every button's clicks go without reattaching anything.
            this.mboundView1.setOnClickListener(fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener);
            this.settingGuide.setOnClickListener(fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener);
            this.settingIs.setOnClickListener(fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener);
            this.settingTorch.setOnClickListener(fragmentOnSettingCategoryButtonClickedAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SettingsFragmentBinding>inflate(inflater, R.layout.settings_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and then calls bind, so the settings layout tag check
        // applies here as well.
        return bind(inflater.inflate(R.layout.settings_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static SettingsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker string, null included, makes bind throw a
        // RuntimeException that names the tag found.
        if (!"layout/settings_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsFragmentBinding(bindingComponent, view);
    }
    /**
     * setValue returns null when given null, so a caller using its result attaches no listener.
     * onClick dereferences the stored fragment, so it relies on setValue having received a
     * non-null fragment before any click, as executeBindings ensures.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private SettingFragment value;
        public OnClickListenerImpl1 setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingCategoryButtonClicked(arg0);
        }
    }
    /**
     * Same pattern as the category listener, except that clicks go to onCloseSettingsClicked. Only
     * the root view is given this listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SettingFragment value;
        public OnClickListenerImpl setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseSettingsClicked(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
