/*
 * Suspends while collecting the model's externalStorageChangedFlow, passing each emitted value to
 * a LocationCollector built from the same frame.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class LocationCollectJob(
    private val frame: StorageSettings
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        val model = frame.model

        model.externalStorageChangedFlow.collect(
            LocationCollector(
                model,
                frame
            )
        )
    }
}
