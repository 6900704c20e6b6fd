package o;

/** Supertype of ItemListProvider and SeamlessAdaptationSupported; no caller uses a member of it. */
public interface Identifiable {
}
