/*
 * Stores StoreEntry values under String keys; the only query is presence.
 */
package o;

public interface KeyedStore
{
    void put(final String key, final StoreEntry entry);
    
    void remove(final String key);
    
    boolean contains(final String key);
}
