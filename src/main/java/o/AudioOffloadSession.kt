/*
 * Declares suspending operations that list, load types for, look up and refresh predefined
 * internal ids, with failures carried in IdError outcomes.
 */
package o

import android.content.Context
import com.dormevan.concierge.domain.entities.Id

public interface AudioOffloadSession {

    public companion object {
        /**
         * Only PlaybackParameters.create receives the id map; SetVolume gets the context alone.
         */
        public fun create(context: Context, map: Map<Id.IdType, String>): AudioOffloadSession {
            return AudioTrackPlayback(PlaybackParameters.create(context, map), SetVolume.create(context), DefaultAudioProcessorChain)
        }
    }

    suspend fun fetchIds(): Set<Id.Predefined.Internal>

    suspend fun fetchTypes(): Outcome<IdError, Unit>

    suspend fun getId(type: Id.Predefined.Internal.Type): Outcome<IdError, Id.Predefined.Internal>

    suspend fun update(): Outcome<IdError, Unit>
}
