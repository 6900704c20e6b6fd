/*
 * Links the library layout to a LibraryFragment. The constructor takes typed references to the
 * list, its SwipeRefreshLayout, the anchor and five LibraryButtons from the inflated tree. Each
 * binding pass routes their clicks to the fragment: share to onShareButtonClicked, filterBy to
 * onFilterButtonClicked, cameraReel, selectClip and trashCan to onLibraryButtonClicked, and the
 * root layout to onCloseLibraryClicked. A new fragment or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then clears the bits under the object's lock and attaches or
 * clears all six listeners together. The static inflate and bind methods create instances and
 * check the root's layout tag.
 */
package com.prirevex.alpha.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calmezo.Core.LibraryFragment;
import com.calmezo.CustomViews.BottomBorderWithAnchor;
import com.calmezo.CustomViews.CalmezoListView;
import com.calmezo.CustomViews.LibraryButton;
import com.prirevex.alpha.R;

public class LibraryFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 9 are found by view id. Slots 0 to 5, which the constructor reads as the root
        // layout and the five buttons, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.library_fragment_container, 6);
        sViewsWithIds.put(R.id.library_list_container, 7);
        sViewsWithIds.put(R.id.library_list, 8);
        sViewsWithIds.put(R.id.library_ui_anchor, 9);
    }
    // views
    public final LibraryButton cameraReel;
    public final LibraryButton filterBy;
    public final RelativeLayout libraryFragmentContainer;
    public final CalmezoListView libraryList;
    public final SwipeRefreshLayout libraryListContainer;
    public final BottomBorderWithAnchor libraryUiAnchor;
    private final RelativeLayout rootLayout;
    public final LibraryButton selectClip;
    public final LibraryButton share;
    public final LibraryButton trashCan;
    // variables
    private LibraryFragment mFragment;
    /**
     * Each handler has one cached listener. The numbered class names don't follow field order:
     * OnClickListenerImpl serves share, and OnClickListenerImpl3 serves close.
     */
    private OnClickListenerImpl3 mFragmentOnCloseLibraryClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnFilterButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnLibraryButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl mFragmentOnShareButtonClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LibraryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 10-slot array in one walk of the tree, and the casts below assume each slot
        // holds the view type declared for it.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cameraReel = (LibraryButton) bindings[3];
        // Tags are overwritten with plain strings, so getTag() on these buttons returns
        // cameraReel, filterBy, select, share or trashCan.
        this.cameraReel.setTag("cameraReel");
        this.filterBy = (LibraryButton) bindings[1];
        this.filterBy.setTag("filterBy");
        this.libraryFragmentContainer = (RelativeLayout) bindings[6];
        this.libraryList = (CalmezoListView) bindings[8];
        this.libraryListContainer = (SwipeRefreshLayout) bindings[7];
        this.libraryUiAnchor = (BottomBorderWithAnchor) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared here and then set by setRootTag, which ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        this.selectClip = (LibraryButton) bindings[2];
        this.selectClip.setTag("select");
        this.share = (LibraryButton) bindings[4];
        this.share.setTag("share");
        this.trashCan = (LibraryButton) bindings[5];
        this.trashCan.setTag("trashCan");
        setRootTag(root);
        // No listener is set yet; this only schedules the pass that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to exactly 0x2, replacing the all-ones start value.
                // executeBindings reacts to 0x1 and 0x2 alike, so losing a 0x1 bit here is
                // harmless.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or setFragment until a pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is known, and its value must be a LibraryFragment or the cast fails. Other ids
        // return false, so the caller can tell the variable was ignored.
        switch(variableId) {
            case 1 :
                setFragment((LibraryFragment) variable);
            break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setFragment(LibraryFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // A null fragment is accepted, and on the next pass every listener is cleared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public LibraryFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setFragment racing with this pass leaves its
            // bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener fragmentOnShareButtonClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnLibraryButtonClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnFilterButtonClickedAndroidViewViewOnClickListener = null;
        com.calmezo.Core.LibraryFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnCloseLibraryClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Either all four listeners are built or none is, and with a null fragment each
                // stays null. Each cached object is created once and then repointed with setValue.
                if (fragment != null) {
                    // read fragment::onShareButtonClicked
                    fragmentOnShareButtonClickedAndroidViewViewOnClickListener = (((mFragmentOnShareButtonClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnShareButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnShareButtonClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onLibraryButtonClicked
                    fragmentOnLibraryButtonClickedAndroidViewViewOnClickListener = (((mFragmentOnLibraryButtonClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnLibraryButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnLibraryButtonClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onFilterButtonClicked
                    fragmentOnFilterButtonClickedAndroidViewViewOnClickListener = (((mFragmentOnFilterButtonClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnFilterButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnFilterButtonClickedAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onCloseLibraryClicked
                    fragmentOnCloseLibraryClickedAndroidViewViewOnClickListener = (((mFragmentOnCloseLibraryClickedAndroidViewViewOnClickListener == null) ? (mFragmentOnCloseLibraryClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnCloseLibraryClickedAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Example: after setFragment(f) the flags are 0x1, and 0x1 & 0x3 != 0, so all six views
        // get listeners. cameraReel, selectClip and trashCan receive the same object, and only the
        // View argument passed to onLibraryButtonClicked tells them apart.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cameraReel.setOnClickListener(fragmentOnLibraryButtonClickedAndroidViewViewOnClickListener);
            this.filterBy.setOnClickListener(fragmentOnFilterButtonClickedAndroidViewViewOnClickListener);
            this.rootLayout.setOnClickListener(fragmentOnCloseLibraryClickedAndroidViewViewOnClickListener);
            this.selectClip.setOnClickListener(fragmentOnLibraryButtonClickedAndroidViewViewOnClickListener);
            this.share.setOnClickListener(fragmentOnShareButtonClickedAndroidViewViewOnClickListener);
            this.trashCan.setOnClickListener(fragmentOnLibraryButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LibraryFragment value;
        public OnClickListenerImpl setValue(LibraryFragment value) {
            this.value = value;
            // A null fragment yields a null listener, which setOnClickListener treats as removing
            // the current one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null fragment, so value is set
            // whenever this listener is attached.
            this.value.onShareButtonClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LibraryFragment value;
        public OnClickListenerImpl1 setValue(LibraryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Shared by cameraReel, selectClip and trashCan.
            this.value.onLibraryButtonClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LibraryFragment value;
        public OnClickListenerImpl2 setValue(LibraryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFilterButtonClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LibraryFragment value;
        public OnClickListenerImpl3 setValue(LibraryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only to rootLayout, so clicks on the outer layout itself reach the close
            // handler.
            this.value.onCloseLibraryClicked(arg0); 
        }
    }

    public static LibraryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LibraryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates R.layout.library_fragment through DataBindingUtil, optionally attaching it to
        // root, and returns its binding.
        return DataBindingUtil.<LibraryFragmentBinding>inflate(inflater, R.layout.library_fragment, root, attachToRoot, bindingComponent);
    }
    public static LibraryFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LibraryFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Builds the tree with no parent and then passes it through bind, so the tag check applies
        // here as well.
        return bind(inflater.inflate(R.layout.library_fragment, null, false), bindingComponent);
    }
    public static LibraryFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LibraryFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the actual tag unless the root carries this layout's
        // marker tag, so a view from another layout is never bound.
        if (!"layout/library_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibraryFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
