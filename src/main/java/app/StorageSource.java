/*
 * Reports whether storage is available and which storage locations exist.
 */
package app;

public interface StorageSource {

    boolean hasStorage();

    StorageLocations getStorageLocations();
}
