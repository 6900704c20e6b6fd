package common

import o.getColor

/** stringResource under the readable name the common files give it (o.TextResources). */
object TextResources {
    @JvmStatic fun string(id: Int, composer: getColor): String = o.TextResources.string(id, composer)
}
