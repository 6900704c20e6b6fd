package o;

// Marker interface.
public interface ShadowBoost {
}
