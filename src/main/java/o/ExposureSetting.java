package o;

/** Supertype of IsoProvider; no caller uses a member of it. */
public interface ExposureSetting {
}
