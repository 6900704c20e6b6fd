/*
 * Contract for creating a remote client from a string handle and for registering a client.
 */
package o;

public interface ClientFactory {

    RemoteClient create(String handle);

    void register(RemoteClient device);
}
