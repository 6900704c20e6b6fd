/*
 * Interface that exposes a single integer status through getStatus().
 */
package o;

interface LoadStatus {
    int getStatus();
}
