// Stand-in for firebase-database's Query (not served): listens to a path of the in-memory
// database of FirebaseDatabase; children come in key order.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    public Query orderByKey() {
        return this;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // onCancelled is never called here, while Firebase calls it when the server refuses the
        // read.
        register(new Registration(listener, null, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        register(new Registration(listener, null, true));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        register(new Registration(null, listener, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        unregister(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        unregister(listener);
    }

    private void register(Registration registration) {
        synchronized (database) {
            database.registrations.add(registration);
            registration.refresh();
        }
    }

    private void unregister(Object listener) {
        synchronized (database) {
            database.registrations.removeIf(r -> r.valueListener == listener || r.childListener == listener);
        }
    }

    DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    // One listener on this query's path, with what it was last told.
    final class Registration {
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        private final boolean once;
        private boolean told;
        private Object lastValue;
        private Map<String, Object> lastChildren = new LinkedHashMap<>();

        Registration(ValueEventListener valueListener, ChildEventListener childListener, boolean once) {
            this.valueListener = valueListener;
            this.childListener = childListener;
            this.once = once;
        }

        void refresh() {
            Object value = CustomClassMapper.copy(database.read(path));
            if (valueListener != null) {
                if (told && Objects.equals(value, lastValue)) {
                    return;
                }
                told = true;
                lastValue = value;
                if (once) {
                    database.registrations.remove(this);
                }
                DataSnapshot snapshot = new DataSnapshot(getRef(), value);
                database.post(() -> valueListener.onDataChange(snapshot));
                return;
            }
            Map<String, Object> children = new LinkedHashMap<>();
            if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    children.put((String) entry.getKey(), entry.getValue());
                }
            }
            String previous = null;
            List<Runnable> events = new ArrayList<>();
            // Children come in the root TreeMap's string order, so key "10" comes before "2";
            // Firebase puts keys that are 32-bit integers first, in numeric order.
            for (Map.Entry<String, Object> entry : children.entrySet()) {
                DataSnapshot child = new DataSnapshot(getRef().child(entry.getKey()), entry.getValue());
                String before = previous;
                if (!lastChildren.containsKey(entry.getKey())) {
                    events.add(() -> childListener.onChildAdded(child, before));
                } else if (!Objects.equals(lastChildren.get(entry.getKey()), entry.getValue())) {
                    events.add(() -> childListener.onChildChanged(child, before));
                }
                previous = entry.getKey();
            }
            for (Map.Entry<String, Object> entry : lastChildren.entrySet()) {
                if (!children.containsKey(entry.getKey())) {
                    DataSnapshot child = new DataSnapshot(getRef().child(entry.getKey()), entry.getValue());
                    events.add(() -> childListener.onChildRemoved(child));
                }
            }
            lastChildren = children;
            for (Runnable event : events) {
                database.post(event);
            }
        }
    }
}
