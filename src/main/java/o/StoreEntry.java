package o;

/** An entry that KeyedStore puts under a key; its callers read no members of it. */
public interface StoreEntry {
}
