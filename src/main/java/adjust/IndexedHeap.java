/*
 * Keeps int keys in a binary min-heap in heapKeys, with positions holding the id stored at each
 * slot and heapIndices mapping an id back to its slot. swap moves keys and ids together and
 * rewrites both affected heapIndices entries, so heapIndices[positions[s]] == s stays true after
 * each exchange.
 */
package adjust;

public final class IndexedHeap {

    int size;

    int nextFree;

    int[] heapKeys = new int[16];

    int[] positions = new int[16];

    int[] heapIndices;

    public IndexedHeap() {
        int[] indices = new int[this.heapKeys.length];
        // Each slot initially links to the one after it.
        for (int i = 0; i < this.heapKeys.length; i++) {
            indices[i] = i + 1;
        }
        this.heapIndices = indices;
    }

    final void swap(int a, int b) {
        int[] keys = this.heapKeys;
        int[] ids = this.positions;
        int[] indices = this.heapIndices;
        int key = keys[a];
        keys[a] = keys[b];
        keys[b] = key;
        int id = ids[a];
        ids[a] = ids[b];
        ids[b] = id;
        indices[ids[a]] = a;
        indices[ids[b]] = b;
    }

    final void siftUp(int index) {
        int[] keys = this.heapKeys;
        int key = keys[index];
        while (index > 0) {
            int parent = ((index + 1) >> 1) - 1;
            // Stopping on equal keys avoids needless swaps; for index 4 the parent is (5 >> 1) - 1
            // = 1.
            if (keys[parent] <= key) {
                break;
            }
            swap(parent, index);
            index = parent;
        }
    }
}
