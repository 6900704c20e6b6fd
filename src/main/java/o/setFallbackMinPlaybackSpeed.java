/*
 * Registers and unregisters setMinUpdateIntervalMs providers through a paired add and remove.
 */
package o;

public interface setFallbackMinPlaybackSpeed {
    void addMenuProvider(setMinUpdateIntervalMs provider);

    void removeMenuProvider(setMinUpdateIntervalMs provider);
}
