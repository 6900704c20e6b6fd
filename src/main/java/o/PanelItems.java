/*
 * Holds an immutable reference to a list of panel entries read from a parcelable source by
 * Reader.fromParcelable. An empty source list always yields the single shared EMPTY instance. A
 * non-empty one is wrapped by reference, without copying, so later changes to the source list show
 * through. The constructors that take a byte parameter only forward to the private ones.
 */
package o;

import java.util.List;

public final class PanelItems {
    private static final PanelItems EMPTY = new PanelItems((List) onFirebasePromotionCloseClicked.SuppressLint);
    public static final Reader READER = new Reader((byte) 0);
    private final List<onPreviousPanelClicked.SeekableInputReader> items;

    private PanelItems(List<onPreviousPanelClicked.SeekableInputReader> items) {
        this.items = items;
    }

    public static final class Reader {
        private Reader() {
        }

        public static PanelItems fromParcelable(onPreviousPanelClicked.RemoteActionCompatParcelizer source) {
            clearConnections.SuppressLint(source, "");
            // Checks source for null first. A size of zero short-circuits to the shared instance,
            // so no new object is built.
            if (source.SuppressLint.size() == 0) {
                return PanelItems.empty();
            }
            List<onPreviousPanelClicked.SeekableInputReader> readItems = source.SuppressLint;
            clearConnections.TargetApi(readItems, "");
            return new PanelItems(readItems, (byte) 0);
        }

        public Reader(byte b) {
            this();
        }
    }

    public PanelItems(List list, byte b) {
        this(list);
    }

    public static final PanelItems empty() {
        return EMPTY;
    }
}
