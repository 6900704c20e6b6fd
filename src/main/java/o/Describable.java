package o;

/** Supertype of ItemListProvider; no caller uses a member of it. */
public interface Describable {
}
