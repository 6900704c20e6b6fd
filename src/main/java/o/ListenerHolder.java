/*
 * Per-view holder whose listener list ViewTags stores as a view tag and edits in place.
 */
package o;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;

final class ListenerHolder {

    final ArrayList<PoolingContainerListener> listeners = new ArrayList<>();

    public ListenerHolder() {

    }
}
