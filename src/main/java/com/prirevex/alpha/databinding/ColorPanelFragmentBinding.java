/*
 * Links the color panel layout to a ColorPanelFragment. The constructor takes typed view
 * references out of the inflated tree. Each binding pass attaches click listeners that forward to
 * the fragment: cbButton, toneButton and wbButton share one listener that calls
 * onColorPanelClicked, and the outer container calls onCloseColorPanelClicked. setFragment sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings clears both under the object's
 * lock before it touches any view. Instances come from the static inflate and bind methods, which
 * check the root's layout tag.
 */
package com.prirevex.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calmezo.Core.ColorPanelFragment;
import com.calmezo.CustomViews.BottomBorderWithAnchor;
import com.calmezo.CustomViews.ColorPanelSelectorButton;
import com.prirevex.alpha.R;

public class ColorPanelFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 4 to 7 of the mapBindings array by view id. Slots 0 to 3, which the
     * constructor reads as the root container and the three buttons, are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_panel_fragment, 4);
        sViewsWithIds.put(R.id.color_panel_container, 5);
        sViewsWithIds.put(R.id.color_panel_tab_container, 6);
        sViewsWithIds.put(R.id.color_panel_ui_anchor, 7);
    }
    // views
    public final ColorPanelSelectorButton cbButton;
    public final RelativeLayout colorPanelContainer;
    public final RelativeLayout colorPanelFragment;
    public final FrameLayout colorPanelFragmentContainer;
    public final LinearLayout colorPanelTabContainer;
    public final BottomBorderWithAnchor colorPanelUiAnchor;
    public final ColorPanelSelectorButton toneButton;
    public final ColorPanelSelectorButton wbButton;
    // variables
    private ColorPanelFragment mFragment;
    private OnClickListenerImpl mFragmentOnColorPanelClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnCloseColorPanelClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ColorPanelFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills an 8-slot array, and each cast below relies on its
        // slot holding that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cbButton = (ColorPanelSelectorButton) bindings[3];
        // Each button's tag is replaced with a fixed string, so code calling getTag() on these
        // views sees that string rather than the layout's own tag.
        this.cbButton.setTag("ColorBehaviorButton");
        this.colorPanelContainer = (RelativeLayout) bindings[5];
        this.colorPanelFragment = (RelativeLayout) bindings[4];
        this.colorPanelFragmentContainer = (FrameLayout) bindings[0];
        this.colorPanelFragmentContainer.setTag(null);
        this.colorPanelTabContainer = (LinearLayout) bindings[6];
        this.colorPanelUiAnchor = (BottomBorderWithAnchor) bindings[7];
        this.toneButton = (ColorPanelSelectorButton) bindings[2];
        this.toneButton.setTag("ToneButton");
        this.wbButton = (ColorPanelSelectorButton) bindings[1];
        this.wbButton.setTag("WBButton");
        setRootTag(root);
        // Only schedules the first pass, so the click listeners exist once executeBindings has
        // run, not when the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just 0x2. Dropping a pending 0x1 bit
                // here changes nothing, because executeBindings treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction (0x2) or setFragment (0x1), until a pass resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value must be a ColorPanelFragment or the cast
        // throws. Any other id returns false and changes nothing.
        switch(variableId) {
            case 1 :
                setFragment((ColorPanelFragment) variable);
            break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setFragment(ColorPanelFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Passing null still sets the bit, and the next pass then removes every click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public ColorPanelFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor got a count of 0), so field
        // changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setFragment arriving mid-pass sets
            // a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener fragmentOnColorPanelClickedAndroidViewViewOnClickListener = null;
        com.calmezo.Core.ColorPanelFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnCloseColorPanelClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment both listeners stay null, so the views below lose their
                // click listeners. Otherwise each cached listener is created once and pointed at
                // the current fragment through setValue.
                if (fragment != null) {
                    // read fragment::onColorPanelClicked
                    fragmentOnColorPanelClickedAndroidViewViewOnClickListener = (((mFragmentOnColorPanelClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnColorPanelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnColorPanelClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onCloseColorPanelClicked
                    fragmentOnCloseColorPanelClickedAndroidViewViewOnClickListener = (((mFragmentOnCloseColorPanelClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnCloseColorPanelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnCloseColorPanelClickedAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Example: flags 0x1 give 0x1 & 0x3 = 1, so the listeners are set again, while flags 0
        // skip all view updates.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cbButton.setOnClickListener(fragmentOnColorPanelClickedAndroidViewViewOnClickListener);
            this.colorPanelFragmentContainer.setOnClickListener(fragmentOnCloseColorPanelClickedAndroidViewViewOnClickListener);
            this.toneButton.setOnClickListener(fragmentOnColorPanelClickedAndroidViewViewOnClickListener);
            this.wbButton.setOnClickListener(fragmentOnColorPanelClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ColorPanelFragment value;
        /**
         * Returns null for a null fragment, so the result can go straight to setOnClickListener to
         * clear it.
         */
        public OnClickListenerImpl setValue(ColorPanelFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, which lets one handler serve all three selector buttons.
            this.value.onColorPanelClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ColorPanelFragment value;
        public OnClickListenerImpl1 setValue(ColorPanelFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseColorPanelClicked(arg0); 
        }
    }

    public static ColorPanelFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ColorPanelFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ColorPanelFragmentBinding>inflate(inflater, R.layout.color_panel_fragment, root, attachToRoot, bindingComponent);
    }
    public static ColorPanelFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ColorPanelFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below also applies to this path.
        return bind(inflater.inflate(R.layout.color_panel_fragment, null, false), bindingComponent);
    }
    public static ColorPanelFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ColorPanelFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found unless the view carries this layout's
        // marker tag, e.g. for a root inflated from another layout.
        if (!"layout/color_panel_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColorPanelFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
