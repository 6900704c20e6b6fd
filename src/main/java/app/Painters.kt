package app

import o.getColor

/** painterResource under the readable name the app files give it (o.Painters). */
object Painters {
    @JvmStatic fun load(id: Int, composer: getColor, changed: Int) = o.Painters.load(id, composer, changed)
}
