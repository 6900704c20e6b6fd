/*
 * Base for entries identified by a fixed name, which toString returns unchanged.
 */
package core;

public abstract class NamedEntry implements EntryTypes.Entry {
    public final String name;

    @Override
    public int describeContents() {
        return 0;
    }

    public NamedEntry(String str) {
        this.name = str;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
