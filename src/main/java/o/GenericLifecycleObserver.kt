/*
 * Interface whose only member is an empty companion object.
 */
package o

interface GenericLifecycleObserver {
    companion object
}
