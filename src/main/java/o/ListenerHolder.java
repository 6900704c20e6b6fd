package o;

import java.util.ArrayList;

final class ListenerHolder {

    /**
     * Ordered list that keeps duplicates. ViewTags changes it directly.
     */
    final ArrayList<Listener> listeners = new ArrayList<>();

    public ListenerHolder() {

    }
}
