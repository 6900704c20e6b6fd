/*
 * Binds a layout of twelve image views inside a root layout: inflate inflates the layout resource
 * and passes the result to bind, which finds each required child by ID in a fixed order and builds
 * the binding. The view given to bind becomes both rootView and containerView, and getRoot and
 * getRootView both return it. inflate, bind, getRoot and getRootView also write the shared static
 * counters sTemp and sState, each stored as a remainder of 128 and so kept between -127 and 127.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ImagesLayoutBinding implements HasRootView {
    // Counters mixed on every call; some branches on their parity dereference null and throw.
    private static int sTemp = 0;
    private static int sState = 1;
    /**
     * Set once by the constructor; bind never passes null for any of them, since a missing child
     * stops binding before construction.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final ImageView imageView11;
    public final ImageView imageView12;
    /**
     * Same object as containerView whenever the binding comes from bind.
     */
    private final RootLayout rootView;
    public final RootLayout containerView;

    /**
     * Private, so bind is the only source of instances; containerView sits between imageView5 and
     * imageView6 in this parameter list, so calls must follow this order, not the field order.
     */
    private ImagesLayoutBinding(RootLayout rootView, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, RootLayout containerView, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.containerView = containerView;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
    }

    @Override
    public final View getRoot() {
        int temp = sTemp;
        int flip = temp ^ 83;
        // With flip as temp ^ 83, this reduces to temp + 83, for example 0 becomes 83 before the
        // remainder.
        int next = ((temp & 83 | flip) << 1) - flip;
        sState = next % 128;
        RootLayout root = getRootView();
        int state = sState;
        int merged = state | 79;
        int doubled = merged << 1;
        int negated = -(~(state & 79) & merged);
        // negated is minus (state ^ 79), and the sum of doubled and negated is state + 79, for
        // example state 83 gives 162, stored as 34.
        next = (doubled & negated) + (negated | doubled);
        sTemp = next % 128;
        if (next % 2 == 0) {
            return root;
        }
        int length = ((Object[]) null).length;
        return root;
    }

    public final RootLayout getRootView() {
        int temp = sTemp;
        // (a & b) + (a | b) equals a + b, so this is sTemp + 121.
        int next = (temp & 121) + (temp | 121);
        sState = next % 128;
        RootLayout root = this.rootView;
        int temp2 = sTemp;
        // This overwrites the sState set above, so only sTemp + 21 remainder 128 survives, for
        // example sTemp 10 leaves 31.
        int next2 = (temp2 & 21) + (temp2 | 21);
        sState = next2 % 128;
        return root;
    }

    /**
     * Passes attachToRoot false, so the new hierarchy gets layout params from viewGroup when it is
     * not null, without being added to it; the caller adds getRoot() itself.
     */
    public static ImagesLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int state = sState;
        // Reduces to state + 21.
        int next = (((state | 22) << 1) - (state ^ 22)) - 1;
        sTemp = next % 128;
        ImagesLayoutBinding binding = bind(layoutInflater.inflate(R.layout.images_layout, viewGroup, false));
        int temp = sTemp;
        next = (temp & 98) + (98 | temp) - 1;
        sState = next % 128;
        if (next % 2 != 0) {
            return binding;
        }
        int length = ((Object[]) null).length;
        return binding;
    }

    /**
     * Sets missingId to each child's ID just before looking it up, so when a lookup returns null
     * the break leaves the labeled block with that ID and the code after it throws naming it. The
     * view must be a RootLayout because it is cast without a check.
     */
    public static ImagesLayoutBinding bind(View view) {
        int state = sState;
        int next = ((state | 88) << 1) - (state ^ 88) - 1;
        sTemp = next % 128;
        // Holds the first lookup's ID so a null there is reported with the right name.
        int missingId = 2131427616;
        lookup: {
            ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, 2131427616);
            if (imageView == null) {
                break lookup;
            }
            next = sTemp + 28 - 1;
            sState = next % 128;
            missingId = 2131427617;
            ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(view, 2131427617);
            if (imageView2 == null) {
                break lookup;
            }
            next = sTemp + 95;
            sState = next % 128;
            missingId = 2131427618;
            ImageView imageView3 = (ImageView) ViewLookup.findChildViewById(view, 2131427618);
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (imageView3 == null) {
                break lookup;
            }
            int temp = sTemp;
            // Reduces to temp + 63: the first term is temp ^ 63, and subtracting ~-(-x) then 1
            // adds x, which is twice temp & 63.
            next = (temp & ~63 | ~temp & 63) - ~-(-((temp & 63) << 1)) - 1;
            sState = next % 128;
            missingId = 2131427619;
            ImageView imageView4 = (ImageView) ViewLookup.findChildViewById(view, 2131427619);
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (imageView4 == null) {
                break lookup;
            }
            next = sState + 62;
            // Adding next | 0xffffffff, which is -1, to next & ~0, which is next, gives sState +
            // 61.
            next = (next & ~0) + (next | 0xffffffff);
            sTemp = next % 128;
            missingId = 2131427620;
            ImageView imageView5 = (ImageView) ViewLookup.findChildViewById(view, 2131427620);
            if (imageView5 == null) {
                break lookup;
            }
            state = sState;
            next = ((state | 65) << 1) - (state ^ 65);
            sTemp = next % 128;
            // The cast runs only after the first five children are found, so a view of another
            // type whose early child is missing fails with the missing-view exception, not
            // ClassCastException.
            RootLayout rootView = (RootLayout) view;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
            state = sState;
            int low = state & 41;
            int high = -(-(state ^ 41 | low));
            next = (low & high) + (low | high);
            sTemp = next % 128;
            missingId = 2131427622;
            ImageView imageView6 = (ImageView) ViewLookup.findChildViewById(view, 2131427622);
            if (imageView6 == null) {
                break lookup;
            }
            temp = sTemp;
            int flip = temp ^ 117;
            next = ((temp & 117 | flip) << 1) - ~-flip - 1;
            sState = next % 128;
            missingId = 2131427623;
            ImageView imageView7 = (ImageView) ViewLookup.findChildViewById(view, 2131427623);
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (imageView7 == null) {
                break lookup;
            }
            state = sState;
            int merged = state | 71;
            next = (merged << 1) - (~(state & 71) & merged);
            sTemp = next % 128;
            missingId = 2131427624;
            ImageView imageView8 = (ImageView) ViewLookup.findChildViewById(view, 2131427624);
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            state = sState;
            next = ((state | 34) << 1) - (state ^ 34) - 0 - 1;
            sTemp = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (imageView8 == null) {
                break lookup;
            }
            missingId = 2131427625;
            ImageView imageView9 = (ImageView) ViewLookup.findChildViewById(view, 2131427625);
            if (imageView9 == null) {
                break lookup;
            }
            state = sState;
            // Reduces to state + 65: twice state | 65 minus state ^ 65.
            next = ((state ^ 65 | state & 65) << 1) - ~-(~state & 65 | state & ~65) - 1;
            sTemp = next % 128;
            missingId = 2131427626;
            ImageView imageView10 = (ImageView) ViewLookup.findChildViewById(view, 2131427626);
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            temp = sTemp;
            next = (temp & 85) + (temp | 85);
            sState = next % 128;
            if (imageView10 == null) {
                break lookup;
            }
            temp = sTemp;
            int both = temp & 75;
            int either = temp ^ 75 | both;
            next = (both ^ either) + ((either & both) << 1);
            sState = next % 128;
            missingId = 2131427627;
            ImageView imageView11 = (ImageView) ViewLookup.findChildViewById(view, 2131427627);
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (imageView11 == null) {
                break lookup;
            }
            next = sTemp + 97;
            sState = next % 128;
            missingId = 2131427628;
            ImageView imageView12 = (ImageView) ViewLookup.findChildViewById(view, 2131427628);
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            next = sTemp + 114 - 1;
            sState = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (imageView12 == null) {
                break lookup;
            }
            // rootView is passed for both the root and containerView parameters.
            ImagesLayoutBinding binding = new ImagesLayoutBinding(rootView, imageView, imageView2, imageView3, imageView4, imageView5, rootView, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12);
            state = sState;
            next = (state ^ 79) + ((state & 79) << 1);
            sTemp = next % 128;
            if (next % 2 == 0) {
                return binding;
            }
            int length = ((Object[]) null).length;
            return binding;
        }
        // getResourceName returns the package:type/entry name and throws
        // Resources.NotFoundException for an ID with no resource.
        String resourceName = view.getResources().getResourceName(missingId);
        // A layout that drops or renames a required child therefore fails here at binding, not
        // later when a field is read.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
