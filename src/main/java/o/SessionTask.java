/*
 * Resource holder that exposes its value, its class, a size and release().
 */
package o;

public interface SessionTask<Z> {
    Z get();

    Class<Z> getResourceClass();

    int getSize();

    void release();
}
