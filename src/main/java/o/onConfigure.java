package o;

/**
 * The interface that Release.kt extends; no file uses a member of it.
 */
public interface onConfigure {
}
