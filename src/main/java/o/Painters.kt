package o

/** painterResource under the readable name some lowered files give it. */
object Painters {
    @JvmStatic fun resource(id: Int, composer: getColor, changed: Int) = setBuffer.ServiceStartNotAllowedException(id, composer, changed)
    @JvmStatic fun load(id: Int, composer: getColor, changed: Int) = setBuffer.ServiceStartNotAllowedException(id, composer, changed)
}
