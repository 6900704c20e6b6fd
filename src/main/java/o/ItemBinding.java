/*
 * View binding for the item_image_page layout: inflate() inflates it and bind() finds its three
 * ImageView children by ID, wrapping them and the root ImagePageLayout in an ItemBinding. value()
 * and getRootView() return that root, which also fills imagePage.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ItemBinding implements BindingRoot {
    private static int stateCounter;
    private static int stateToken = 1;
    private final ImagePageLayout rootView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImagePageLayout imagePage;

    @Override
    public final View value() {
        // Each counter sum is reduced modulo 128, so both static fields stay within 0..127, and
        // only a sum's parity selects a path.
        int i = stateCounter + 15;
        stateToken = i % 128;
        if (i % 2 == 0) {
            ImagePageLayout root = getRootView();
            int i3 = 91 / 0;
            return root;
        }
        return getRootView();
    }

    private ItemBinding(ImagePageLayout imagePageLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImagePageLayout imagePageLayout2) {
        this.rootView = imagePageLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.imagePage = imagePageLayout2;
    }

    public static ItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = stateToken + 121;
        stateCounter = i % 128;
        // An odd counter sum inflates with attachToRoot true and an even one with false; either
        // result is passed to bind().
        View inflate = i % 2 != 0 ? layoutInflater.inflate(R.layout.item_image_page, viewGroup, true) : layoutInflater.inflate(R.layout.item_image_page, viewGroup, false);
        return bind(inflate);
    }

    public final ImagePageLayout getRootView() {
        int i = stateCounter + 21;
        stateToken = i % 128;
        ImagePageLayout root = this.rootView;
        int i2 = stateToken + 123;
        stateCounter = i2 % 128;
        return root;
    }

    /**
     * Looks up the first, second and third images in that order; i4 holds the ID of the first
     * lookup that returns null, so the exception can name it.
     */
    private static ItemBinding bind(View view) {
        int i = stateCounter + 41;
        stateToken = i % 128;
        int i4 = R.id.first_image;
        ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, R.id.first_image);
        if (imageView != null) {
            int i6 = stateToken + 27;
            stateCounter = i6 % 128;
            ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(view, R.id.second_image);
            if (i6 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (imageView2 == null) {
                i4 = R.id.second_image;
            } else {
                ImageView imageView3 = (ImageView) ViewLookup.findChildViewById(view, R.id.third_image);
                if (imageView3 == null) {
                    i4 = R.id.third_image;
                } else {
                    // The same root view is cast to ImagePageLayout for both rootView and
                    // imagePage; a root of any other type throws ClassCastException.
                    ItemBinding itemBinding = new ItemBinding((ImagePageLayout) view, imageView, imageView2, imageView3, (ImagePageLayout) view);
                    int i7 = stateToken + 37;
                    stateCounter = i7 % 128;
                    return itemBinding;
                }
            }
        }
        // Reached only after a lookup returned null; the message carries that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i4)));
    }
}
