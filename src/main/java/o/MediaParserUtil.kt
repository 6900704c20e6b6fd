package o

/**
 * The lambda reads keyFor at call time, not when this object initializes.
 */
object MediaParserUtil {

    // Supplies the shared keyFor instance on each call.
    val keyForProvider: () -> keyFor = { keyFor }
}
