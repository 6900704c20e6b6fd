package o

import com.calmezo.layout.settings.model.PresetsModel

/** The presets model under the name that the remote presets view model extends. */
open class `DefaultTrackSelector$$ExternalSyntheticLambda5` : PresetsModel()
