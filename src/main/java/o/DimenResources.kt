package o

/** dimensionResource (setInt) under the readable name some lowered files give it. */
object DimenResources {
    @JvmStatic fun size(id: Int, composer: getColor): Float = setInt.ForegroundServiceStartNotAllowedException(id, composer)
}
