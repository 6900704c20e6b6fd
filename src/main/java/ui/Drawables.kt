package ui

import o.getColor

/** painterResource under the readable name the ui files give it (o.Drawables). */
object Drawables {
    @JvmStatic fun load(id: Int, composer: getColor, changed: Int) = o.Drawables.load(id, composer, changed)
}
