/*
 * Directed dependency graph whose edges map each node to the list of nodes it depends on; dfs
 * turns that map into a dependency-first order.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;

public final class DependencyGraph<T> {
    public final HashSet<T> graph;
    public final ObjectPools.Pool<ArrayList<T>> listPool;
    public final SimpleArrayMap<T, ArrayList<T>> edges;
    public final ArrayList<T> sortResult;

    public DependencyGraph() {
        this.listPool = new ObjectPools.SimplePool<>(10);
        this.edges = new SimpleArrayMap<>();
        this.sortResult = new ArrayList<>();
        this.graph = new HashSet<>();
    }

    // Depth-first visit that appends each node after all of its dependencies
    public final void dfs(T node, ArrayList<T> result, HashSet<T> visiting) {
        // Nodes already emitted are skipped, so a shared dependency appears once; for example, A
        // needs B and C and B needs C, so starting at A gives C, B, A.
        if (result.contains(node)) {
            return;
        }
        // A node met again while still on the current path closes a cycle.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        ArrayList<T> dependencies = this.edges.get(node);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                dfs(dependencies.get(i), result, visiting);
            }
        }
        visiting.remove(node);
        result.add(node);
    }
}
