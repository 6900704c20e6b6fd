/*
 * Inflates a layout and binds its required child views into one holder. inflate hands the new tree
 * to bind, which looks up the header, coordinator, two item views and renderer by ID and throws
 * naming the first one not found. The inflated root is cast to RootView and is what getView
 * returns. Every method also advances the two static counters, which only this class writes.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.webrtc.SurfaceViewRenderer;

public final class ViewHolder implements ViewSupplier {
    // Control-flow counters; some odd values take a path that throws ArithmeticException.
    private static int pathCounter;
    private static int branchCounter = 1;
    private final RootView rootView;
    public final HeaderView connection;
    public final CoordinatorLayout coordinatorLayout;
    public final ItemView firstItem;
    public final ItemView secondItem;
    public final SurfaceViewRenderer renderer;
    
    @Override
    public final View getView() {
        int a = pathCounter;
        int carry = a & 0x37;
        // Equals pathCounter + 55, since (a | 0x37) & ~(a & 0x37) is a ^ 0x37; from the 98 left by
        // a first inflate, branchCounter becomes 25.
        int next = ((a | 0x37) & ~carry) + (carry << 1);
        branchCounter = next % 128;
        int i = next % 2;
        RootView rootView = getRootView();
        int a2 = pathCounter;
        int i2 = (a2 ^ 0x37) + ((a2 & 0x37) << 1);
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return rootView;
    }

    
    private ViewHolder(RootView rootView, HeaderView headerView, CoordinatorLayout coordinatorLayout, ItemView itemView, ItemView itemView2, SurfaceViewRenderer surfaceViewRenderer) {
        this.rootView = rootView;
        this.connection = headerView;
        this.coordinatorLayout = coordinatorLayout;
        this.firstItem = itemView;
        this.secondItem = itemView2;
        this.renderer = surfaceViewRenderer;
    }
    
    public final RootView getRootView() {
        int length = branchCounter;
        int i1 = length & ~0x61 | ~length & 0x61;
        int i2 = -(-((length & 0x61) << 1));
        // Equals branchCounter + 97; from 25 this is 122, so pathCounter becomes 122 and the even
        // branch returns the field.
        int i = ((i1 | i2) << 1) - (i2 ^ i1);
        pathCounter = i % 128;
        if (i % 2 == 0) {
            return this.rootView;
        }
        RootView r0 = this.rootView;
        int i3 = 67 / 0;
        return r0;
    }
    
    public static ViewHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int a = branchCounter;
        int i = (a ^ 0x43 | a & 0x43) << 1;
        int i1 = -(~a & 0x43 | a & ~0x43);
        // Reduces to branchCounter + 67; on a first inflate branchCounter is 1, so pathCounter
        // becomes 68.
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        pathCounter = i2 % 128;
        int i3 = i2 % 2;
        // attachToRoot is false, so the parent only supplies layout params and the caller must add
        // the view itself.
        ViewHolder bind = bind(layoutInflater.inflate(R.layout.view_holder, viewGroup, false));
        int a2 = branchCounter;
        int i4 = a2 & 0x57;
        int i5 = (a2 ^ 0x57 | i4) << 1;
        int i6 = -((a2 | 0x57) & ~i4);
        // Reduces to branchCounter + 87; after a first bind leaves branchCounter at 11,
        // pathCounter ends at 98.
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        pathCounter = i7 % 128;
        int i8 = i7 % 2;
        return bind;
    }
    
    private static ViewHolder bind(View view) {
        int a = pathCounter;
        // Equals pathCounter + 71; from 68 this gives 139, so branchCounter becomes 11.
        int a1 = ((a ^ 0x47 | a & 0x47) << 1) - (~a & 0x47 | a & ~0x47);
        branchCounter = a1 % 128;
        int i = a1 % 2;
        // a6 holds the ID reported if binding fails; it starts at the header's ID because that is
        // the first lookup.
        int a6 = R.id.connection;
        HeaderView headerView = (HeaderView) ViewFinder.findView(view, R.id.connection);
        // Any missing view stores its ID in a6 and breaks out of this block to the throw at the
        // end; only a complete set reaches the return inside.
        missing: {
            if (headerView != null) {
                int i5 = branchCounter;
                // Equals branchCounter + 103; with 11 this is 114, even, so the first branch runs.
                int i4 = (i5 ^ 0x67) + ((i5 & 0x67) << 1);
                pathCounter = i4 % 128;
                CoordinatorLayout coordinatorLayout;
                if (i4 % 2 == 0) {
                    coordinatorLayout = (CoordinatorLayout) ViewFinder.findView(view, R.id.coordinator_layout);
                    if (coordinatorLayout == null) {
                        a6 = R.id.coordinator_layout;
                        break missing;
                    }
                } else {
                    coordinatorLayout = (CoordinatorLayout) ViewFinder.findView(view, R.id.coordinator_layout);
                    int i8 = 26 / 0;
                    if (coordinatorLayout == null) {
                        a6 = R.id.coordinator_layout;
                        break missing;
                    }
                }
                ItemView itemView = (ItemView) ViewFinder.findView(view, R.id.first_item);
                if (itemView != null) {
                    int i6 = branchCounter;
                    int i7 = i6 ^ 0x21;
                    int i8 = (i6 & 0x21 | i7) << 1;
                    int i9 = -i7;
                    // Equals branchCounter + 33, so 11 gives 44 and the else branch runs.
                    int i10 = ((i8 | i9) << 1) - (i8 ^ i9);
                    pathCounter = i10 % 128;
                    ItemView itemView2;
                    if (i10 % 2 != 0) {
                        itemView2 = (ItemView) ViewFinder.findView(view, R.id.second_item);
                        ((Object) null).hashCode();
                        if (itemView2 == null) {
                            a6 = R.id.second_item;
                            break missing;
                        }
                    } else {
                        itemView2 = (ItemView) ViewFinder.findView(view, R.id.second_item);
                        if (itemView2 == null) {
                            a6 = R.id.second_item;
                            break missing;
                        }
                    }
                    int i42 = branchCounter;
                    int i11 = (i42 ^ 0x76) + ((i42 & 0x76) << 1);
                    // ~x + 2x is x - 1, so pathCounter becomes branchCounter + 117 mod 128, which
                    // is 0 when branchCounter is 11.
                    int i12 = ~i11 + ((i11 & ~0) << 1);
                    pathCounter = i12 % 128;
                    int i13 = i12 % 2;
                    SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) ViewFinder.findView(view, R.id.renderer);
                    if (surfaceViewRenderer != null) {
                        // The inflated root is itself the RootView, not a child looked up by ID.
                        RootView rootView = (RootView) view;
                        ViewHolder viewHolder = new ViewHolder(rootView, headerView, coordinatorLayout, itemView, itemView2, surfaceViewRenderer);
                        int i43 = branchCounter;
                        // Equals branchCounter + 123; 11 gives 134, so pathCounter is 6, even, and
                        // the holder is returned.
                        int i14 = ((i43 ^ 0x7b | i43 & 0x7b) << 1)
                                - (~i43 & 0x7b | i43 & ~0x7b);
                        pathCounter = i14 % 128;
                        if (i14 % 2 != 0) {
                            int i15 = 71 / 0;
                        }
                        return viewHolder;
                    }
                    a6 = R.id.renderer;
                } else {
                    a6 = R.id.first_item;
                }
            }
        }
        // Turns the numeric ID into its full resource name, in the package:id/entry form, for the
        // message.
        String resourceName = view.getResources().getResourceName(a6);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
