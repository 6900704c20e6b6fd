package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * View binding for one inflated layout. It holds the root and six child views, all looked up once
 * in bind(). Every child field is non-null after construction. The static counters are read and
 * rewritten on each call, so calls from several threads race on them.
 */
public final class ActionContentBinding implements ViewSupplier {
    // Counters whose parity decides the branches taken below.
    private static int sIndex = 1;
    /**
     * Every value stored in either counter is a remainder by 128 of a non-negative sum below 255,
     * so both stay in 0..127.
     */
    private static int sState = 0;
    private final ContentView content;
    private androidx.coordinatorlayout.widget.CoordinatorLayout actionLayout;
    public final ActionView actionView;
    public final ItemView itemView;
    private androidx.coordinatorlayout.widget.CoordinatorLayout layout;
    public final ItemView valueView;
    private SubtitleView subtitleView;

    @Override
    public final View getRoot() {
        int state = sState;
        int i = state ^ 0x13;
        // Works out to state + 0x13. For example, a state of 0 gives 38 - 19 = 19.
        int i2 = ((state & 0x13 | i) << 1) - i;
        sIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ContentView root = getContent();
            ((Object) null).hashCode();
            return root;
        }
        return getContent();
    }

    /**
     * Only bind() calls this, after it has checked every view for null.
     */
    private ActionContentBinding(ContentView contentView, ItemView itemView, androidx.coordinatorlayout.widget.CoordinatorLayout layout, ItemView valueView, SubtitleView subtitleView, androidx.coordinatorlayout.widget.CoordinatorLayout actionLayout, ActionView actionView) {
        this.content = contentView;
        this.itemView = itemView;
        this.layout = layout;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.actionLayout = actionLayout;
        this.actionView = actionView;
    }

    /**
     * Inflates the layout and binds it. Whether the view is attached to parent depends on the
     * counter's parity.
     */
    public static ActionContentBinding create(LayoutInflater layoutInflater, ViewGroup parent) {
        int i = sIndex;
        // Works out to sIndex + 0x31. The starting value 1 gives 98 - 48 = 50, which is even, so
        // the first call does not attach to parent.
        int i2 = ((i | 0x31) << 1) - (i ^ 0x31);
        sState = i2 % 128;
        boolean attachToRoot = i2 % 2 != 0;
        View inflate = layoutInflater.inflate(2131624005, parent, attachToRoot);
        return bind(inflate);
    }

    /**
     * Looks up each child view in a fixed order. The first null one ends the lookup with an
     * exception naming its resource.
     */
    private static ActionContentBinding bind(View view) {
        int state = sState;
        int low = state & 0x3b;
        int high = -(-(state ^ 0x3b | low));
        // Works out to state + 0x3b, since low + high equals (state & 0x3b) + (state | 0x3b).
        int i = (low ^ high) + ((high & low) << 1);
        sIndex = i % 128;
        // ID of the first required view that could not be found.
        int missingId = 2131427794;
        missing: {
            ItemView itemView = (ItemView) ViewLookup.findOptionalView(view, 2131427402);
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (itemView == null) {
                missingId = 2131427402;
                break missing;
            }
            int index = sIndex;
            int i2 = ((index | 0x4b) << 1) - (index ^ 0x4b);
            sState = i2 % 128;
            androidx.coordinatorlayout.widget.CoordinatorLayout layout = (androidx.coordinatorlayout.widget.CoordinatorLayout) ViewLookup.findOptionalView(view, 2131427790);
            if (i2 % 2 != 0) {
                int zero = 80 / 0;
            }
            if (layout == null) {
                missingId = 2131427790;
                break missing;
            }
            int index1 = sIndex;
            int i3 = index1 & 7;
            int i4 = (index1 | 7) & ~i3;
            int i5 = -(-(i3 << 1));
            // Works out to index1 + 7, the sum of (index1 ^ 7) and 2 * (index1 & 7).
            int i6 = (i4 & i5) + (i4 | i5);
            sState = i6 % 128;
            ItemView valueView = (ItemView) ViewLookup.findOptionalView(view, 2131427791);
            int i7 = sState + 114 - 1;
            sIndex = i7 % 128;
            if (valueView == null) {
                missingId = 2131427791;
                break missing;
            }
            int index2 = sIndex;
            int i8 = (index2 & 0x38) + (index2 | 0x38) - 0 - 1;
            sState = i8 % 128;
            SubtitleView subtitleView = (SubtitleView) ViewLookup.findOptionalView(view, 2131427792);
            int index3 = sIndex;
            int i9 = index3 & 0x3d;
            int i10 = (index3 | 0x3d) & ~i9;
            int i11 = -(-(i9 << 1));
            int i12 = (i10 & i11) + (i10 | i11);
            sState = i12 % 128;
            if (subtitleView == null) {
                missingId = 2131427792;
                break missing;
            }
            int state1 = sState;
            int i13 = (state1 & 0x75) + (state1 | 0x75);
            sIndex = i13 % 128;
            androidx.coordinatorlayout.widget.CoordinatorLayout actionLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) ViewLookup.findOptionalView(view, 2131427793);
            if (i13 % 2 == 0) {
                int zero = 42 / 0;
            }
            if (actionLayout == null) {
                missingId = 2131427793;
                break missing;
            }
            ActionView actionView = (ActionView) ViewLookup.findOptionalView(view, 2131427794);
            int index4 = sIndex;
            int i14 = (index4 ^ 0x67) + ((index4 & 0x67) << 1);
            sState = i14 % 128;
            if (i14 % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (actionView == null) {
                break missing;
            }
            ActionContentBinding binding = new ActionContentBinding((ContentView) view, itemView, layout, valueView, subtitleView, actionLayout, actionView);
            int state2 = sState;
            int i15 = (state2 ^ 0x77) - ~((state2 & 0x77) << 1) - 1;
            sIndex = i15 % 128;
            if (i15 % 2 == 0) {
                ((Object) null).hashCode();
            }
            return binding;
        }
        // Turns the numeric ID into its resource name for the message. The caller gets a
        // NullPointerException, not a Resources exception.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ContentView getContent() {
        int i = sState + 98 - 1;
        sIndex = i % 128;
        ContentView contentView = this.content;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int index = sIndex;
        int i2 = (index ^ 0x30) + ((index & 0x30) << 1);
        // (i2 | -1) << 1 is -2, so this is i2 - 1, and the total is index + 47.
        int i3 = ((i2 | 0xffffffff) << 1) - ~i2;
        sState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return contentView;
    }
}
