// Stand-in for firebase-database's FirebaseDatabase (not served): an in-memory database on this
// device. It keeps what is written, answers reads and listeners from it, and syncs with no server.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.FirebaseApp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();
    final Map<String, Object> root = new TreeMap<>();
    final List<Query.Registration> registrations = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.DEFAULT_APP_NAME);
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        return getInstance(app.getName());
    }

    private static synchronized FirebaseDatabase getInstance(String name) {
        FirebaseDatabase database = INSTANCES.get(name);
        if (database == null) {
            database = new FirebaseDatabase();
            INSTANCES.put(name, database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    // Reads the tree at a path; null when nothing is stored there.
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    // Writes the value's tree at a path (null removes it), then tells the listeners what changed.
    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        Object tree = CustomClassMapper.toTree(value);
        if (path.isEmpty()) {
            root.clear();
            if (tree instanceof Map) {
                root.putAll((Map<String, Object>) tree);
            }
        } else {
            Map<String, Object> node = root;
            for (String key : path.subList(0, path.size() - 1)) {
                Object next = node.get(key);
                if (!(next instanceof Map)) {
                    if (tree == null) {
                        next = null;
                        break;
                    }
                    next = new TreeMap<String, Object>();
                    node.put(key, next);
                }
                node = (Map<String, Object>) next;
            }
            if (tree == null) {
                node.remove(path.get(path.size() - 1));
            } else {
                node.put(path.get(path.size() - 1), tree);
            }
            prune(root, path, 0);
        }
        for (Query.Registration registration : new ArrayList<>(registrations)) {
            registration.refresh();
        }
    }

    // Drops maps left empty along the path, as the server keeps no empty nodes.
    private static boolean prune(Map<String, Object> node, List<String> path, int depth) {
        if (depth < path.size() && node.get(path.get(depth)) instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> child = (Map<String, Object>) node.get(path.get(depth));
            if (prune(child, path, depth + 1)) {
                node.remove(path.get(depth));
            }
        }
        return node.isEmpty();
    }

    void post(Runnable runnable) {
        mainThread.post(runnable);
    }
}
