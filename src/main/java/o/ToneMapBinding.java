/*
 * Inflates the tone_map layout and finds each required child view by ID, keeping them in public
 * final fields. inflate builds the view unattached and passes it to bind, which checks every child
 * in a fixed order. The first missing child aborts the build with a NullPointerException naming
 * its resource. value and getRootView both return the inflated root, which is also stored as
 * contentRoot. Two static counters, kept between 0 and 127, are shared by all instances and
 * methods and stepped on each call.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ToneMapBinding implements DefaultAnalyticsCollector$$ExternalSyntheticLambda17 {
    // Obfuscation state stepped on every call; its parity guards deliberate runtime traps.
    private static int counter = 1;
    /**
     * Paired with counter: each step sets one of them from the other plus a constant, mod 128.
     */
    private static int lastHash;
    /**
     * The inflated layout's root view; bind stores the same object in contentRoot.
     */
    private final Cache$CacheException root;
    /**
     * Child views found by bind, all non-null once construction succeeds.
     */
    public final ImageView image1;
    public final ImageView image10;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final ImageView image7;
    public final ImageView image8;
    public final ImageView image9;
    /**
     * eventSink and toneMapSettings are custom view types, found by ID the same way as the images.
     */
    public final EventSink eventSink;
    public final Cache$CacheException contentRoot;
    /**
     * The only non-final view field, and it is assigned only in the constructor.
     */
    private ToneMapSettings toneMapSettings;

    /**
     * Implements the interface's view accessor by delegating to getRootView, so it returns the
     * same root object.
     */
    @Override
    public final View value() {
        int i = counter + 51;
        lastHash = i % 128;
        Cache$CacheException rootView = getRootView();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = counter + 79;
        lastHash = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which has already rejected any null child and
     * passes the root for both root and contentRoot.
     */
    private ToneMapBinding(Cache$CacheException root, ImageView image1, ImageView image2, ToneMapSettings toneMapSettings, EventSink eventSink, ImageView image3, ImageView image4, ImageView image5, ImageView image6, Cache$CacheException contentRoot, ImageView image7, ImageView image8, ImageView image9, ImageView image10) {
        this.root = root;
        this.image1 = image1;
        this.image2 = image2;
        this.toneMapSettings = toneMapSettings;
        this.eventSink = eventSink;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.contentRoot = contentRoot;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.image10 = image10;
    }

    /**
     * Returns the root given at construction, the same object that value() and contentRoot expose.
     */
    public final Cache$CacheException getRootView() {
        lastHash = (counter + 57) % 128;
        Cache$CacheException cache$CacheException = this.root;
        int i = lastHash + 31;
        counter = i % 128;
        if (i % 2 == 0) {
            int trap = 53 / 0;
        }
        return cache$CacheException;
    }

    /**
     * Inflates with attachToRoot false, so viewGroup only supplies layout parameters and may be
     * null; the caller must add the returned root to a parent itself.
     */
    public static ToneMapBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        lastHash = (counter + 105) % 128;
        ToneMapBinding bind = bind(layoutInflater.inflate(R.layout.tone_map, viewGroup, false));
        int i = lastHash + 17;
        counter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return bind;
    }

    /**
     * Looks up the twelve children in order, image1 first and image10 last. On the first null, the
     * lookup records that ID in missingId and leaves the labelled block, and the throw after the
     * block reports it.
     */
    private static ToneMapBinding bind(View view) {
        counter = (lastHash + 15) % 128;
        int missingId;
        // Each failed lookup breaks out of this block instead of returning, so one throw statement
        // serves all twelve cases.
        missing: {
            ImageView image1 = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.image1_0136);
            int i = lastHash + 71;
            counter = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // A null result from the lookup means the layout lacks this view, so its ID becomes
            // the one reported.
            if (image1 == null) {
                missingId = R.id.image1_0136;
                break missing;
            }
            ImageView image2 = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.image2_0137);
            if (image2 == null) {
                missingId = R.id.image2_0137;
                break missing;
            }
            counter = (lastHash + 125) % 128;
            ToneMapSettings toneMapSettings = (ToneMapSettings) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.tone_map_settings_01f2);
            if (toneMapSettings == null) {
                missingId = R.id.tone_map_settings_01f2;
                break missing;
            }
            counter = (lastHash + 31) % 128;
            EventSink eventSink = (EventSink) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.event_sink_01f3);
            if (eventSink == null) {
                missingId = R.id.event_sink_01f3;
                break missing;
            }
            lastHash = (counter + 17) % 128;
            ImageView image3 = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.image3_01f4);
            int i2 = counter + 65;
            lastHash = i2 % 128;
            if (i2 % 2 != 0) {
                int trap = 39 / 0;
            }
            if (image3 == null) {
                missingId = R.id.image3_01f4;
                break missing;
            }
            int i3 = counter + 85;
            lastHash = i3 % 128;
            ImageView image4 = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.image4_01f5);
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (image4 == null) {
                missingId = R.id.image4_01f5;
                break missing;
            }
            counter = (lastHash + 101) % 128;
            ImageView image5 = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.image5_01f6);
            if (image5 == null) {
                missingId = R.id.image5_01f6;
                break missing;
            }
            int i4 = lastHash + 103;
            counter = i4 % 128;
            ImageView image6 = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.image6_01f7);
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (image6 == null) {
                missingId = R.id.image6_01f7;
                break missing;
            }
            counter = (lastHash + 37) % 128;
            // The inflated view itself is cast to the root type; a root of another class would
            // throw ClassCastException here, after the earlier lookups had succeeded.
            Cache$CacheException cache$CacheException = (Cache$CacheException) view;
            counter = (lastHash + 53) % 128;
            ImageView image7 = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.image7_0220);
            if (image7 == null) {
                missingId = R.id.image7_0220;
                break missing;
            }
            counter = (lastHash + 37) % 128;
            ImageView image8 = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.image8_0221);
            counter = (lastHash + 47) % 128;
            if (image8 == null) {
                missingId = R.id.image8_0221;
                break missing;
            }
            counter = (lastHash + 39) % 128;
            ImageView image9 = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.image9_0222);
            int i5 = lastHash + 23;
            counter = i5 % 128;
            if (i5 % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (image9 == null) {
                missingId = R.id.image9_0222;
                break missing;
            }
            ImageView image10 = (ImageView) DefaultAnalyticsCollector$$ExternalSyntheticLambda16.ServiceStartNotAllowedException(view, R.id.image10_0223);
            if (image10 == null) {
                missingId = R.id.image10_0223;
                break missing;
            }
            // The same root object fills both the root and contentRoot parameters.
            ToneMapBinding binding = new ToneMapBinding(cache$CacheException, image1, image2, toneMapSettings, eventSink, image3, image4, image5, image6, cache$CacheException, image7, image8, image9, image10);
            lastHash = (counter + 39) % 128;
            return binding;
        }
        // getResourceName turns the numeric ID into its resource name for the message; for
        // example, a missing image3 is reported by its image3_01f4 entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
