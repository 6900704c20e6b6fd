/*
 * Wraps a Node tree so it can travel through an Android Parcel. writeToParcel emits an optional
 * name, the type's ordinal, a counted list of specs each wrapped in WorkRequestSpecParcel, and an
 * optional counted list of children each written as a nested ParcelableNode. The Parcel
 * constructor reads the same fields in the same order and rebuilds the Node. Node.value separately
 * turns a Node list into ResolvedNode objects recursively.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableNode implements Parcelable {
    private static final NodeType[] value;
    public static final Parcelable.Creator<ParcelableNode> CREATOR;
    public Node node;

    public ParcelableNode(Parcel parcel) {
        boolean hasChildren = true;
        // The writer marks an empty name as absent, so both null and "" come back as null.
        String readString = parcel.readInt() == 1 ? parcel.readString() : null;
        int readInt = parcel.readInt();
        // The ordinal indexes the cached NodeType.values() array, so reordering enum constants
        // between writer and reader restores a different type.
        NodeType type = value[readInt];
        int readInt2 = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt2);
        ClassLoader classLoader = getClass().getClassLoader();
        for (int i2 = 0; i2 < readInt2; i2++) {
            // The wrapped value must be a DefaultWorkRequestSpec, or this cast throws
            // ClassCastException.
            DefaultWorkRequestSpec spec = (DefaultWorkRequestSpec) ((WorkRequestSpecParcel) parcel.readParcelable(classLoader)).value;
            arrayList.add(spec);
        }
        ArrayList arrayList2 = null;
        // A flag other than 1 means no children were written, so children stays null; for example,
        // a node written with an empty child list comes back with null children.
        if (parcel.readInt() != 1) {
            hasChildren = false;
        }
        if (hasChildren) {
            int readInt3 = parcel.readInt();
            arrayList2 = new ArrayList(readInt3);
            for (int i3 = 0; i3 < readInt3; i3++) {
                // Each child is read as a nested ParcelableNode, which recurses through this
                // constructor, and then unwrapped to its Node.
                arrayList2.add(((ParcelableNode) parcel.readParcelable(classLoader)).node);
            }
        }
        this.node = new Node(readString, type, arrayList, arrayList2);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        String str = this.node.name;
        boolean hasName = !TextUtils.isEmpty(str);
        parcel.writeInt(hasName ? 1 : 0);
        if (hasName) {
            parcel.writeString(str);
        }
        // node.type and node.value must not be null here, since ordinal() and size() are called on
        // them.
        parcel.writeInt(this.node.type.ordinal());
        List<? extends WorkRequestSpec> list = this.node.value;
        parcel.writeInt(list.size());
        if (!list.isEmpty()) {
            for (int i2 = 0; i2 < list.size(); i2++) {
                parcel.writeParcelable(new WorkRequestSpecParcel(list.get(i2)), flags);
            }
        }
        List<Node> list2 = this.node.children;
        // Null and empty child lists both write flag 0, matching the reader, which then leaves
        // children null.
        boolean hasChildren = !(list2 == null || list2.isEmpty());
        parcel.writeInt(hasChildren ? 1 : 0);
        if (hasChildren) {
            parcel.writeInt(list2.size());
            for (int i3 = 0; i3 < list2.size(); i3++) {
                parcel.writeParcelable(new ParcelableNode(list2.get(i3)), flags);
            }
        }
    }

    static {
        // NodeType.values() returns a fresh copy on every call, so it is taken once and reused for
        // all ordinal lookups.
        value = NodeType.values();
        // CREATOR is the factory Android uses to rebuild instances from a Parcel; it delegates to
        // the Parcel constructor.
        CREATOR = new Parcelable.Creator() {
            @Override
            public final Object[] newArray(int i) {
                return new ParcelableNode[i];
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new ParcelableNode(parcel);
            }
        };
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class Node {
        public List<Node> children;
        public final List<? extends WorkRequestSpec> value;
        public final NodeType type;
        public final String name;

        public Node(String str, NodeType type, List<? extends WorkRequestSpec> list, List<Node> list2) {
            this.name = str;
            this.type = type;
            this.value = list;
            this.children = list2;
        }

        /**
         * Returns null for a null list; otherwise one ResolvedNode per element, in order, all
         * sharing nodeContext. Children are converted by recursion, so a leaf with null children
         * yields a ResolvedNode with null children.
         */
        public static List<ResolvedNode> value(NodeContext nodeContext, List<Node> list) {
            if (list == null) {
                return null;
            }
            ArrayList arrayList = new ArrayList(list.size());
            for (Node child : list) {
                String str = child.name;
                NodeType type = child.type;
                List list2 = child.value;
                arrayList.add(new ResolvedNode(nodeContext, str, type, list2, value(nodeContext, child.children)));
            }
            return arrayList;
        }
    }

    /**
     * Used only by writeToParcel to write each child as a nested Parcelable.
     */
    private ParcelableNode(Node node) {
        this.node = node;
    }
}
