package o;

/** An entry that EntryValueSetter can be set from; no caller uses a member of it. */
public interface ValueEntry {
}
