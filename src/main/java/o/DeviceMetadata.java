/*
 * Holds one shared PlayIntegrityHashData, created when this class is first loaded.
 */
package o;

final class DeviceMetadata {
    static final PlayIntegrityHashData INSTANCE = new PlayIntegrityHashData();
}
