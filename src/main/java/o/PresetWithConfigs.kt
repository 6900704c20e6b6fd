package o

import com.calmezo.sync.db.Config
import com.calmezo.sync.db.Preset

/** A preset with the settings stored for it in the table `config`. */
class PresetWithConfigs(val preset: Preset?, val configs: List<Config>)
