/*
 * Inflates a layout and wraps its root view and three ImageView children in a holder whose fields
 * are fixed at construction. inflate hands the inflated view to bind, which finds each child by ID
 * through DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException and
 * builds the holder only when all three are found. Otherwise bind throws a NullPointerException
 * naming the first ID that was not found. value and getContainer both return the root view. Every
 * method also rewrites the two static counters, which all instances share.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class IcyDataSource$Listener implements DefaultAnalyticsCollector$$ExternalSyntheticLambda17 {
    // Counters mixed on every call; their parity picks branches that deliberately fault.
    private static int guardState;
    private static int guardStep = 1;
    public final ImageView iconImage;
    /**
     * bind passes the same view object for container and root, so the two fields always refer to
     * one view.
     */
    private final Cache$CacheException container;
    public final ImageView read;
    public final Cache$CacheException root;
    public final ImageView write;

    /**
     * Returns the root view through the interface as a plain View by delegating to getContainer;
     * the counter mixing before and after only updates static state.
     */
    @Override
    public final View value() {
        try {
            int r07 = guardState;
            int i = r07 & ~87 | ~r07 & 87;
            int i1 = -(-((r07 & 87) << 1));
            int i2 = (i & i1) + (i1 | i);
            // Java's % keeps the sign of its left operand, so the stored counter stays between
            // -127 and 127.
            guardStep = i2 % 128;
            int i3 = i2 % 2;
            Cache$CacheException container = getContainer();
            try {
                int i4 = guardState;
                int i5 = ((i4 | 78) << 1) - (i4 ^ 78);
                int i6 = (i5 & ~0) + (i5 | 0xffffffff);
                guardStep = i6 % 128;
                int i7 = i6 % 2;
                return container;
            } catch (IndexOutOfBoundsException e) {
                throw e;
            }
        } catch (RuntimeException e2) {
            throw e2;
        }
    }

    /**
     * Private and called only from bind, which passes the root view as both the first and the last
     * argument.
     */
    private IcyDataSource$Listener(Cache$CacheException cacheException, ImageView imageView, ImageView imageView2, ImageView imageView3, Cache$CacheException rootView) {
        this.container = cacheException;
        this.iconImage = imageView;
        this.read = imageView2;
        this.write = imageView3;
        this.root = rootView;
    }

    /**
     * The parity of the mixed counter picks the branch; the odd-parity branch returns the field
     * directly.
     */
    public final Cache$CacheException getContainer() {
        try {
            try {
                int i = guardState;
                int i1 = i & 97;
                int r22 = (i ^ 97 | i1) << 1;
                int r3 = -((i | 97) & ~i1);
                int i2 = (r22 ^ r3) + ((r3 & r22) << 1);
                guardStep = i2 % 128;
                if (i2 % 2 != 0) {
                    return this.container;
                }
                try {
                    Cache$CacheException cacheException = this.container;
                    Object obj = null;
                    obj.hashCode();
                    return cacheException;
                } catch (Throwable th) {
                    throw th;
                }
            } catch (IndexOutOfBoundsException e) {
                throw e;
            }
        } catch (NumberFormatException e2) {
            throw e2;
        }
    }

    /**
     * The attachToRoot argument comes from counter parity, not a constant. Starting from guardStep
     * 1, i is 60, which is even, so the call does not attach and returns the inflated layout root.
     * When the flag is true, LayoutInflater returns the parent instead, and bind then searches and
     * casts the parent.
     */
    public static IcyDataSource$Listener inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = guardStep + 60 - 1;
        guardState = i % 128;
        View inflate = layoutInflater.inflate(R.layout.icy_data_source_listener, viewGroup, i % 2 != 0);
        return bind(inflate);
    }

    private static IcyDataSource$Listener bind(View view) {
        int r3 = guardStep;
        int i = ((r3 | 23) << 1) - (r3 ^ 23);
        guardState = i % 128;
        // Starts as the first lookup's ID so that a missing icon image is reported correctly; each
        // later failing lookup overwrites it before breaking out.
        int r2 = 2131427818;
        int i2 = i % 2;
        ImageView iconImage = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, 2131427818);
        int r32 = guardStep;
        int i3 = r32 & 109;
        int i4 = (r32 | 109) & ~i3;
        int i5 = i3 << 1;
        int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
        guardState = i6 % 128;
        // Every break leaves the block for the missing-view error below; a successful run returns
        // from inside the block.
        lookup: {
            if (i6 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (iconImage == null) {
                break lookup;
            }
            int r5 = guardState;
            int i7 = r5 & ~75 | ~r5 & 75;
            int i8 = (r5 & 75) << 1;
            int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
            guardStep = i9 % 128;
            ImageView imageView2 = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.image_view2_0286);
            if (i9 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (imageView2 == null) {
                r2 = R.id.image_view2_0286;
                break lookup;
            }
            ImageView imageView3 = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.image_view3_02f8);
            if (imageView3 != null) {
                // The root itself must be a Cache$CacheException; any other view type fails here
                // with ClassCastException.
                Cache$CacheException rootView = (Cache$CacheException) view;
                IcyDataSource$Listener icyDataSource$Listener = new IcyDataSource$Listener(rootView, iconImage, imageView2, imageView3, rootView);
                int r42 = guardState;
                int i12 = r42 & 101;
                int i13 = i12 + (r42 ^ 101 | i12);
                guardStep = i13 % 128;
                if (i13 % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                return icyDataSource$Listener;
            }
            r2 = R.id.image_view3_02f8;
        }
        // Turns the numeric ID into its resource name for the message; Resources throws
        // NotFoundException if the ID has no name.
        String resourceName = view.getResources().getResourceName(r2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
