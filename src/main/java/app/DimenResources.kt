package app

import o.getColor

/** dimensionResource under the readable name the app files give it (o.DimenResources). */
object DimenResources {
    @JvmStatic fun size(id: Int, composer: getColor): Float = o.DimenResources.size(id, composer)
}
