package ui

import o.getColor

/** stringResource under the readable name the ui files give it (o.StringResources). */
object StringResources {
    @JvmStatic fun stringResource(id: Int, composer: getColor): String = o.StringResources.stringResource(id, composer)
    @JvmStatic fun getString(id: Int, composer: getColor): String = o.StringResources.getString(id, composer)
}
