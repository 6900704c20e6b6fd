/*
 * Declares an empty interface, so implementing it adds no methods or obligations.
 */
package o;

public interface PriorityTaskManagerLoadingListener
{
}
