/*
 * Inflates a larger layout and binds its root and seventeen child views into one holder. inflate
 * calls bind, which looks up the children one at a time in a fixed order. The first missing child
 * stops the binding, and bind throws a NullPointerException naming that child's resource. When
 * every child is found, the constructor stores them all, and value or getRoot later return the
 * root view. Counter mixing runs between the lookups and shares the two static fields with every
 * other call on this class.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class IcyDataSource implements DefaultAnalyticsCollector$$ExternalSyntheticLambda17 {
    // Counters mixed on every call; their parity picks branches that deliberately fault.
    private static int guardState;
    private static int guardStep = 1;
    public final clearFlag attuid;
    public final FrameLayout calendarFrame;
    private fromBundleSparseArray cameraId;
    /**
     * bind passes the cast root view both here and to root, so container and root always hold the
     * same view.
     */
    public final Cache$CacheException container;
    public final View content;
    public final ImageView flashId;
    /**
     * The fromBundleSparseArray children are stored in private fields, and this class gives no
     * accessor for them.
     */
    private fromBundleSparseArray getItemViewType;
    public final clearFlag icyMetadata;
    public final ImageView imageView;
    public final clearFlag inputStream;
    private fromBundleSparseArray inputStreamSame;
    public final ImageView metaBackground;
    private fromBundleSparseArray metaArray;
    public final clearFlag outputStream;
    public final clearFlag parserId;
    public final ImageView previewBackground;
    private fromBundleSparseArray setMediaItem;
    private final Cache$CacheException root;

    /**
     * Returns the root view as a plain View for the interface, taken from getRoot.
     */
    @Override
    public final View value() {
        try {
            int r3 = guardState;
            int i = r3 & 93;
            int i2 = ((r3 | 93) & ~i) + (i << 1);
            guardStep = i2 % 128;
            int i3 = i2 % 2;
            Cache$CacheException root = getRoot();
            int r0 = guardStep;
            int i4 = (r0 ^ 79 | r0 & 79) << 1;
            int i5 = -(~r0 & 79 | r0 & ~79);
            int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
            guardState = i6 % 128;
            if (i6 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return root;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Private and called only from bind; the first and sixth arguments are the same root view, and
     * the rest follow bind's lookup order.
     */
    private IcyDataSource(Cache$CacheException cacheException, ImageView imageView, fromBundleSparseArray fromBundleSparseArray, FrameLayout frameLayout, View view, Cache$CacheException containerView, clearFlag clearFlag, clearFlag clearFlag2, clearFlag clearFlag3, clearFlag clearFlag4, clearFlag clearFlag5, ImageView imageView2, fromBundleSparseArray fromBundleSparseArray2, fromBundleSparseArray fromBundleSparseArray3, ImageView imageView3, fromBundleSparseArray fromBundleSparseArray4, ImageView imageView4, fromBundleSparseArray fromBundleSparseArray5) {
        this.root = cacheException;
        this.previewBackground = imageView;
        this.cameraId = fromBundleSparseArray;
        this.calendarFrame = frameLayout;
        this.content = view;
        this.container = containerView;
        this.outputStream = clearFlag;
        this.icyMetadata = clearFlag2;
        this.attuid = clearFlag3;
        this.inputStream = clearFlag4;
        this.parserId = clearFlag5;
        this.flashId = imageView2;
        this.getItemViewType = fromBundleSparseArray2;
        this.setMediaItem = fromBundleSparseArray3;
        this.imageView = imageView3;
        this.inputStreamSame = fromBundleSparseArray4;
        this.metaBackground = imageView4;
        this.metaArray = fromBundleSparseArray5;
    }

    /**
     * The two lines of arithmetic reduce to guardStep + 101, because i & ~0 is i and i |
     * 0xffffffff is -1. With guardStep 1 this gives 102, which is even, so the field is returned
     * on the first branch and guardState becomes 102.
     */
    public final Cache$CacheException getRoot() {
        try {
            int i = guardStep + 103 - 1;
            int i2 = (i & ~0) + (i | 0xffffffff);
            guardState = i2 % 128;
            if (i2 % 2 == 0) {
                return this.root;
            }
            try {
                Cache$CacheException cacheException = this.root;
                Object obj = null;
                obj.hashCode();
                return cacheException;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * The expression ((g | 81) << 1) - (g ^ 81) equals g + 81. For guardStep 1 that is 82, which
     * is even, so attachToRoot is false and inflate returns the layout's own root for bind.
     */
    public static IcyDataSource inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        try {
            int r22 = guardStep;
            int i = ((r22 | 81) << 1) - (r22 ^ 81);
            guardState = i % 128;
            View inflate = layoutInflater.inflate(R.layout.icy_data_source, viewGroup, i % 2 != 0);
            IcyDataSource bind = bind(inflate);
            int r1 = guardStep;
            // The sum (r1 & 3) + (r1 | 3) equals r1 + 3; only its parity and remainder are kept.
            int r4 = (r1 & 3) + (r1 | 3);
            guardState = r4 % 128;
            if (r4 % 2 == 0) {
                return bind;
            }
            try {
                Object obj = null;
                obj.hashCode();
                return bind;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * The lookup order sets the order in which failures are reported: when several children are
     * absent, only the first one in this sequence is named.
     */
    private static IcyDataSource bind(View view) {
        int r22 = guardState;
        // The sum (r & 81) + (r | 81) equals r + 81, so guardStep becomes (guardState + 81) % 128.
        int i = (r22 & 81) + (r22 | 81);
        guardStep = i % 128;
        // Preset to the first lookup's ID; later lookups either set missingId right before looking
        // up, or set it after a null result, so it always names the failed lookup at the moment of
        // a break.
        int missingId = 2131427582;
        ImageView previewBackground = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, 2131427582);
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        lookup: {
            if (previewBackground == null) {
                break lookup;
            }
            int i1 = guardStep;
            int i2 = i1 & ~47 | ~i1 & 47;
            int i3 = (i1 & 47) << 1;
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            guardState = i4 % 128;
            fromBundleSparseArray cameraId = (fromBundleSparseArray) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.camera_id_00ff);
            if (i4 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (cameraId == null) {
                missingId = R.id.camera_id_00ff;
                break lookup;
            }
            FrameLayout calendarFrame = (FrameLayout) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.calendar_frame_014d);
            if (calendarFrame == null) {
                missingId = R.id.calendar_frame_014d;
                break lookup;
            }
            int i5 = guardStep;
            int i6 = ((i5 | 99) << 1) - (i5 ^ 99);
            guardState = i6 % 128;
            View content = DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.content_014c);
            if (i6 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (content == null) {
                missingId = R.id.content_014c;
                break lookup;
            }
            int i7 = guardState;
            int i8 = (i7 ^ 69) + ((i7 & 69) << 1);
            guardStep = i8 % 128;
            // The root is cast only after the first four children are found; a root of another
            // type then fails with ClassCastException instead of the missing-view error.
            Cache$CacheException root = (Cache$CacheException) view;
            if (i8 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            int i9 = guardStep + 17 - 1 - 1;
            guardState = i9 % 128;
            int i10 = i9 % 2;
            clearFlag outputStream = (clearFlag) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.output_stream_014f);
            if (outputStream == null) {
                missingId = R.id.output_stream_014f;
                break lookup;
            }
            int i11 = guardState;
            int i12 = i11 & 23;
            int i13 = -(-(i11 ^ 23 | i12));
            int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
            guardStep = i14 % 128;
            int i15 = i14 % 2;
            // Set before the lookup, so the null check that follows can break out without
            // assigning it again.
            missingId = 2131427664;
            clearFlag icyMetadata = (clearFlag) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, 2131427664);
            int i16 = guardStep;
            int i17 = (i16 ^ 53) + ((53 & i16) << 1);
            guardState = i17 % 128;
            if (i17 % 2 != 0) {
                int i18 = 69 / 0;
            }
            if (icyMetadata == null) {
                break lookup;
            }
            int i19 = guardState;
            int i20 = (i19 ^ 4) + ((i19 & 4) << 1);
            // ~x + 2x equals x - 1, so the result is guardState + 4 - 1, which is guardState + 3.
            int i21 = ~i20 + ((i20 & ~0) << 1);
            guardStep = i21 % 128;
            int i22 = i21 % 2;
            missingId = 2131427665;
            clearFlag attuid = (clearFlag) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, 2131427665);
            if (attuid == null) {
                break lookup;
            }
            int i23 = guardStep;
            int i24 = (i23 ^ 23 | i23 & 23) << 1;
            int i25 = -(~i23 & 23 | i23 & ~23);
            int i26 = (i24 ^ i25) + ((i25 & i24) << 1);
            guardState = i26 % 128;
            int i27 = i26 % 2;
            missingId = 2131427666;
            clearFlag inputStream = (clearFlag) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, 2131427666);
            if (inputStream == null) {
                break lookup;
            }
            int i28 = guardState;
            int i29 = (i28 ^ 59 | i28 & 59) << 1;
            int i30 = -(~i28 & 59 | i28 & ~59);
            int i31 = (i29 ^ i30) + ((i30 & i29) << 1);
            guardStep = i31 % 128;
            int i32 = i31 % 2;
            missingId = 2131427667;
            clearFlag parserId = (clearFlag) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, 2131427667);
            if (parserId == null) {
                break lookup;
            }
            int i33 = guardStep;
            int i34 = i33 & 77;
            int i35 = i33 | 77;
            int i36 = (i34 & i35) + (i35 | i34);
            guardState = i36 % 128;
            int i37 = i36 % 2;
            // The flash image is checked for null only after the counter is mixed, so the counter
            // is updated even when the view is missing.
            ImageView flashId = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.flash_id_0172);
            int i38 = guardState;
            int i39 = i38 & 125;
            int i40 = -(-(i38 ^ 125 | i39));
            int i41 = ((i39 | i40) << 1) - (i40 ^ i39);
            guardStep = i41 % 128;
            if (i41 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (flashId == null) {
                missingId = R.id.flash_id_0172;
                break lookup;
            }
            missingId = 2131427699;
            fromBundleSparseArray getItemViewType = (fromBundleSparseArray) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, 2131427699);
            if (getItemViewType == null) {
                break lookup;
            }
            int i42 = guardState;
            int i43 = (i42 ^ 5 | i42 & 5) << 1;
            int i44 = -(i42 & ~5 | ~i42 & 5);
            int i45 = ((i43 | i44) << 1) - (i44 ^ i43);
            guardStep = i45 % 128;
            int i46 = i45 % 2;
            missingId = 2131427822;
            fromBundleSparseArray setMediaItem = (fromBundleSparseArray) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, 2131427822);
            int i47 = guardState;
            int i48 = i47 & 71;
            int i49 = i48 + (71 ^ i47 | i48);
            guardStep = i49 % 128;
            if (i49 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (setMediaItem == null) {
                break lookup;
            }
            // A plain add, so guardState becomes (guardStep + 99) % 128; for example guardStep 29
            // gives 0.
            int i50 = guardStep + 99;
            guardState = i50 % 128;
            ImageView imageView = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.image_view_02c7);
            if (i50 % 2 != 0) {
                int i51 = 7 / 0;
            }
            if (imageView == null) {
                missingId = R.id.image_view_02c7;
                break lookup;
            }
            int i52 = guardStep + 92;
            // (i52 | -1) is -1, so the expression is -2 - ~i52, which equals i52 - 1; guardState
            // becomes guardStep + 91 before the remainder.
            int i53 = ((i52 | 0xffffffff) << 1) - ~i52;
            guardState = i53 % 128;
            missingId = 2131428040;
            fromBundleSparseArray inputStreamSame = (fromBundleSparseArray) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, 2131428040);
            if (i53 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (inputStreamSame == null) {
                break lookup;
            }
            int i54 = guardStep;
            int i55 = i54 ^ 95;
            int i56 = (i54 & 95 | i55) << 1;
            int i57 = -i55;
            int i58 = (i56 & i57) + (i56 | i57);
            guardState = i58 % 128;
            int i59 = i58 % 2;
            missingId = 2131428072;
            // missingId already holds this ID, so the null check below can break without
            // reassigning it.
            ImageView metaBackground = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, 2131428072);
            int i60 = guardStep + 83;
            guardState = i60 % 128;
            if (i60 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (metaBackground == null) {
                break lookup;
            }
            int i61 = guardStep;
            int i62 = i61 | 61;
            int i63 = i62 << 1;
            int i64 = -(~(i61 & 61) & i62);
            int i65 = (i63 ^ i64) + ((i64 & i63) << 1);
            guardState = i65 % 128;
            missingId = 2131428073;
            // This is the last child looked up; a null here still reports its ID through
            // missingId, which was set just before.
            fromBundleSparseArray metaArray = (fromBundleSparseArray) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, 2131428073);
            if (i65 % 2 != 0) {
                int i66 = 76 / 0;
            }
            if (metaArray == null) {
                break lookup;
            }
            // Reached only when all seventeen lookups returned non-null.
            IcyDataSource icyDataSource = new IcyDataSource(root, previewBackground, cameraId, calendarFrame, content, root, outputStream, icyMetadata, attuid, inputStream, parserId, flashId, getItemViewType, setMediaItem, imageView, inputStreamSame, metaBackground, metaArray);
            int i67 = guardStep + 62 - 1;
            guardState = i67 % 128;
            if (i67 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return icyDataSource;
        }
        // The message names the failed child by its resource name; an ID with no resource name
        // makes Resources throw NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
