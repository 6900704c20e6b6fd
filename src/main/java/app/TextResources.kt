package app

import o.getColor

/** stringResource under the readable name the app files give it (o.TextResources). */
object TextResources {
    @JvmStatic fun text(id: Int, composer: getColor): String = o.TextResources.text(id, composer)
}
