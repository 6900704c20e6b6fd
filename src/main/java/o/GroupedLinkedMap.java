/*
 * Pools values in per-key lists whose nodes form a circular doubly linked list around a sentinel
 * head, with a HashMap finding each node by key. get moves its group to the front, while
 * removeLast takes values from the tail end and drops groups it finds empty. A key equal to one
 * already stored is released at once, and a stored key is released when its empty node is dropped.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class GroupedLinkedMap<K extends PooledKey, V> {
    private final Node<K, V> head = new Node<>();
    private final Map<K, Node<K, V>> keyToNode = new HashMap();

    public final void put(K k, V v) {
        Node<K, V> node = this.keyToNode.get(k);
        if (node == null) {
            node = new Node<>(k);
            // unlink the node and append it at the tail of the list
            node.prev.next = node.next;
            node.next.prev = node.prev;
            // New groups go just before the head, at the tail end, so put never moves an existing
            // group forward.
            node.prev = this.head.prev;
            node.next = this.head;
            node.next.prev = node;
            node.prev.next = node;
            this.keyToNode.put(k, node);
        } else {
            // An equal key is already mapped, so the passed key is released and the stored one is
            // kept.
            k.release();
        }
        if (node.values == null) {
            node.values = new ArrayList();
        }
        // Values are appended, and both get and removeLast take from the end, so the value put
        // last comes out first.
        node.values.add(v);
    }

    public final V get(K k) {
        Node<K, V> node = this.keyToNode.get(k);
        if (node == null) {
            // A missing key gets an empty registered node, which is then moved to the front while
            // get returns null.
            node = new Node<>(k);
            this.keyToNode.put(k, node);
        } else {
            k.release();
        }
        // unlink the node and move it to the head of the list
        node.prev.next = node.next;
        node.next.prev = node.prev;
        // Placing the node right after the head makes removeLast, which starts at head.prev, reach
        // this group last.
        node.prev = this.head;
        node.next = this.head.next;
        node.next.prev = node;
        node.prev.next = node;
        List<V> values = node.values;
        int size = values != null ? values.size() : 0;
        if (size > 0) {
            return node.values.remove(size - 1);
        }
        return null;
    }

    public final V removeLast() {
        Node<K, V> node = this.head.prev;
        // Walks from the tail toward the head and stops at the sentinel, so a map with no groups
        // returns null.
        while (!node.equals(this.head)) {
            List<V> values = node.values;
            int size = values != null ? values.size() : 0;
            V v = null;
            if (size > 0) {
                v = node.values.remove(size - 1);
            }
            if (v != null) {
                return v;
            }
            // drop the empty node and release its key
            node.prev.next = node.next;
            node.next.prev = node.prev;
            this.keyToNode.remove(node.key);
            node.key.release();
            // Unlinking leaves this node's prev pointer intact, so the walk still continues toward
            // the head.
            node = node.prev;
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        Node<K, V> node = this.head.next;
        boolean z = false;
        while (!node.equals(this.head)) {
            z = true;
            sb.append('{');
            sb.append(node.key);
            sb.append(':');
            sb.append(node.values != null ? node.values.size() : 0);
            sb.append("}, ");
            node = node.next;
        }
        if (z) {
            // Trims the trailing separator; one group with key A and two values prints
            // GroupedLinkedMap( {A:2} ).
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }

    /**
     * A new node links to itself, so the key-less sentinel head alone forms an empty circular
     * list.
     */
    static final class Node<K, V> {
        final K key;
        Node<K, V> next = this;
        Node<K, V> prev = this;
        List<V> values;

        Node() {
            this(null);
        }

        Node(K k) {
            this.key = k;
        }
    }
}
