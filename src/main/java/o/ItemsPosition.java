/*
 * Holds an immutable list of ExoPlayerImpl$ComponentListener$$ExternalSyntheticLambda7 items and a
 * long start position, and converts them to and from an Android Bundle under media3's Bundleable
 * contract. toBundle writes both under two fixed keys and CREATOR reads them back, so the two
 * sides must use the same keys.
 */
package o;

import android.os.Bundle;

import androidx.media3.common.Bundleable;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class ItemsPosition implements Bundleable {

    public static final ItemsPosition EMPTY = new ItemsPosition(ImmutableList.of(), 0L);
    /**
     * intToStringMaxRadix renders 0 and 1 in base 36, which gives the keys "0" and "1".
     */
    private static final String KEY_LIST = androidx.media3.common.util.Util.intToStringMaxRadix(0);
    private static final String KEY_START_POSITION = androidx.media3.common.util.Util.intToStringMaxRadix(1);

    public static final Bundleable.Creator<ItemsPosition> CREATOR;

    static {
        CREATOR = bundle -> {
            ArrayList parcelableArrayList = bundle.getParcelableArrayList(KEY_LIST);
            // A bundle without a list yields an empty list, and a missing position reads as 0
            // because that is Bundle.getLong's default.
            return new ItemsPosition(parcelableArrayList == null ? ImmutableList.of() : androidx.media3.common.util.BundleableUtil.fromBundleList(ExoPlayerImpl$ComponentListener$$ExternalSyntheticLambda7.value, parcelableArrayList), bundle.getLong(KEY_START_POSITION));
        };
    }

    public final ImmutableList<ExoPlayerImpl$ComponentListener$$ExternalSyntheticLambda7> items;
    public final long positionUs;


    public ItemsPosition(List<ExoPlayerImpl$ComponentListener$$ExternalSyntheticLambda7> list, long j) {
        this.items = ImmutableList.copyOf(list);
        this.positionUs = j;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = KEY_LIST;
        List list = this.items;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < list.size(); i++) {
            // Only items whose TargetApi field is null are written. For three items where the
            // second has a non-null TargetApi, the bundle holds two.
            if (((ExoPlayerImpl$ComponentListener$$ExternalSyntheticLambda7) list.get(i)).TargetApi == null) {
                builder.add((ExoPlayerImpl$ComponentListener$$ExternalSyntheticLambda7) list.get(i));
            }
        }
        builder.forceCopy = true;
        bundle.putParcelableArrayList(str, androidx.media3.common.util.BundleableUtil.toBundleArrayList(ImmutableList.asImmutableList(builder.contents, builder.size)));
        bundle.putLong(KEY_START_POSITION, this.positionUs);
        return bundle;
    }
}
