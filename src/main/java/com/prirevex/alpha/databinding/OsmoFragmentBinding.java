/*
 * Binds the osmo_fragment layout's fourteen views to typed public fields, without binding any
 * expressions or click handlers. The constructor maps the view tree into a 14-slot array, casts
 * each slot into a field, and calls invalidateAll, which schedules a pass that only clears the
 * dirty bits. setFragment and getFragment just store and return an OsmoFragment reference. No
 * method here reads that reference, so setting it changes no view.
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

public class OsmoFragmentBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Slots 1 to 13 are found by id; slot 0, the root osmoUi, is not listed and is mapped from the
     * layout root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.osmo_state_container, 1);
        sViewsWithIds.put(R.id.osmo_state_1, 2);
        sViewsWithIds.put(R.id.osmo_state_2, 3);
        sViewsWithIds.put(R.id.osmo_exposure_selected, 4);
        sViewsWithIds.put(R.id.osmo_focus_selected, 5);
        sViewsWithIds.put(R.id.osmo_state_3, 6);
        sViewsWithIds.put(R.id.osmo_focus_fwd, 7);
        sViewsWithIds.put(R.id.osmo_focus_bwd, 8);
        sViewsWithIds.put(R.id.osmo_iso_bwd, 9);
        sViewsWithIds.put(R.id.osmo_iso_fwd, 10);
        sViewsWithIds.put(R.id.osmo_cycle_circle, 11);
        sViewsWithIds.put(R.id.osmo_cycle, 12);
        sViewsWithIds.put(R.id.osmo_rec, 13);
    }
    // views
    public final com.calmezo.CustomViews.CustomFontTextView osmoCycle;
    public final com.calmezo.CustomViews.OsmoCycleButton osmoCycleCircle;
    public final com.calmezo.CustomViews.SemiCircle osmoExposureSelected;
    public final com.calmezo.CustomViews.CustomFontTextView osmoFocusBwd;
    public final com.calmezo.CustomViews.CustomFontTextView osmoFocusFwd;
    public final com.calmezo.CustomViews.SemiCircle osmoFocusSelected;
    public final com.calmezo.CustomViews.CustomFontTextView osmoIsoBwd;
    public final com.calmezo.CustomViews.CustomFontTextView osmoIsoFwd;
    public final android.widget.ImageView osmoRec;
    public final android.widget.RelativeLayout osmoState1;
    public final android.widget.RelativeLayout osmoState2;
    public final android.widget.RelativeLayout osmoState3;
    public final android.widget.RelativeLayout osmoStateContainer;
    public final android.widget.RelativeLayout osmoUi;
    // variables
    private com.calmezo.Core.OsmoFragment mFragment;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OsmoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 14 is one more than the highest slot index (13) used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.osmoCycle = (com.calmezo.CustomViews.CustomFontTextView) bindings[12];
        this.osmoCycleCircle = (com.calmezo.CustomViews.OsmoCycleButton) bindings[11];
        this.osmoExposureSelected = (com.calmezo.CustomViews.SemiCircle) bindings[4];
        this.osmoFocusBwd = (com.calmezo.CustomViews.CustomFontTextView) bindings[8];
        this.osmoFocusFwd = (com.calmezo.CustomViews.CustomFontTextView) bindings[7];
        this.osmoFocusSelected = (com.calmezo.CustomViews.SemiCircle) bindings[5];
        this.osmoIsoBwd = (com.calmezo.CustomViews.CustomFontTextView) bindings[9];
        this.osmoIsoFwd = (com.calmezo.CustomViews.CustomFontTextView) bindings[10];
        this.osmoRec = (android.widget.ImageView) bindings[13];
        this.osmoState1 = (android.widget.RelativeLayout) bindings[2];
        this.osmoState2 = (android.widget.RelativeLayout) bindings[3];
        this.osmoState3 = (android.widget.RelativeLayout) bindings[6];
        this.osmoStateContainer = (android.widget.RelativeLayout) bindings[1];
        this.osmoUi = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.osmoUi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x2 so hasPendingBindings stays
                // true until the scheduled pass runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; only executeBindings and invalidateAll change the bits
        // here.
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
                setFragment((com.calmezo.Core.OsmoFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, and nothing bound
     * depends on it.
     */
    public void setFragment(com.calmezo.Core.OsmoFragment Fragment) {
        this.mFragment = Fragment;
    }
    public com.calmezo.Core.OsmoFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static OsmoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OsmoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OsmoFragmentBinding>inflate(inflater, com.prirevex.alpha.R.layout.osmo_fragment, root, attachToRoot, bindingComponent);
    }
    public static OsmoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OsmoFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the root tag through bind.
        return bind(inflater.inflate(com.prirevex.alpha.R.layout.osmo_fragment, null, false), bindingComponent);
    }
    public static OsmoFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OsmoFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this exact tag fails with a RuntimeException naming the tag it carries.
        if (!"layout/osmo_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OsmoFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
