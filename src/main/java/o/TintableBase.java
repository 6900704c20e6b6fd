package o;

/**
 * The supertype that TintableView extends; no file uses a member of it.
 */
public interface TintableBase {
}
