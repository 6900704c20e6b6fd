/*
 * Hands out the model's source entries as a List<String> through the call on sourceEntries; invoke
 * forwards to it.
 */
package o

import com.calmezo.layout.qam.model.AudioQamModel

internal class SourceEntriesSupplier(private val model: AudioQamModel) : connectToServices(0), Function0<Any> {
    fun loadSourceEntries(): List<String> {
        return model.sourceEntries.ForegroundServiceStartNotAllowedException();
    }

    override fun invoke(): Any {
        return loadSourceEntries();
    }
}
