package o

/** painterResource under the readable name some lowered files give it. */
object Drawables {
    @JvmStatic fun load(id: Int, composer: getColor, changed: Int) = setBuffer.ServiceStartNotAllowedException(id, composer, changed)
}
