/*
 * Declares Source callbacks, with overloads that separate an update from a status and a plain
 * change from one carrying an enabled flag.
 */
package app

public interface SourceListener : Callbacks.Base {
    public fun onSourceUpdated(source: Source, update: Source.Update)

    public fun onSourceUpdated(source: Source, status: Source.Status)

    public fun onSourceChanged(source: Source)

    public fun onSourceChanged(source: Source, enabled: Boolean)

    public fun onSourceEvent(source: Source, event: Source.Event)
}
