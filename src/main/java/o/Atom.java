/*
 * Models a tree of typed boxes, each carrying a 32-bit type code. Containers keep child containers
 * and leaves in two separate lists, in insertion order. Leaves hold a byte buffer with their
 * payload. Lookups scan the children linearly and return the first match by type, or null.
 */
package o;

import androidx.media3.common.util.ParsableByteArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

abstract class Atom {
    public final int type;

    @Override // java.lang.Object
    public String toString() {
        return typeToString(this.type);
    }

    public Atom(int i) {
        this.type = i;
    }

    /** Renders a four-character code packed into an int as text. */
    public static String typeToString(int i) {
        // Using >>> 24 leaves only the top byte, so it needs no mask, while the lower three bytes
        // are masked to 0..255; for example, 0x41424344 yields "ABCD".
        return "" + ((char) (i >>> 24)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
    }

    static final class ContainerAtom extends Atom {
        public final List<ContainerAtom> containers;
        public final List<LeafAtom> leaves;
        /**
         * Stored as given; nothing here checks it against the children's contents.
         */
        public final long size;

        public ContainerAtom(int i, long j) {
            super(i);
            this.size = j;
            this.leaves = new ArrayList<>();
            this.containers = new ArrayList<>();
        }

        /**
         * With duplicate types only the first leaf added is returned, and a missing type gives
         * null, so callers must check.
         */
        public final LeafAtom getLeaf(int i) {
            int size = this.leaves.size();
            for (int i2 = 0; i2 < size; i2++) {
                LeafAtom leafAtom = this.leaves.get(i2);
                if (leafAtom.type == i) {
                    return leafAtom;
                }
            }
            return null;
        }

        /**
         * Same linear first-match search as getLeaf, over child containers only; leaves are never
         * considered.
         */
        public final ContainerAtom getContainerAtom(int i) {
            int size = this.containers.size();
            for (int i2 = 0; i2 < size; i2++) {
                ContainerAtom containerAtom = this.containers.get(i2);
                if (containerAtom.type == i) {
                    return containerAtom;
                }
            }
            return null;
        }

        @Override // o.Atom
        public final String toString() {
            return Atom.typeToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
        }
    }

    static final class LeafAtom extends Atom {
        /**
         * Holds the reference passed in, so changes to the buffer's position through it are
         * shared.
         */
        public final ParsableByteArray data;

        public LeafAtom(int i, ParsableByteArray parsableByteArray) {
            super(i);
            this.data = parsableByteArray;
        }
    }
}
