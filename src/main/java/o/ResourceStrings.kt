/*
 * All four functions pass id and composer straight to
 * setSamplerTexId.ServiceStartNotAllowedException and return its string unchanged, so callers may
 * use any of them.
 */
package o

/** stringResource (setSamplerTexId) under the readable names some lowered files give it. */
object ResourceStrings {
    @JvmStatic fun getString(id: Int, composer: getColor): String = setSamplerTexId.ServiceStartNotAllowedException(id, composer)
    @JvmStatic fun string(id: Int, composer: getColor): String = setSamplerTexId.ServiceStartNotAllowedException(id, composer)
    @JvmStatic fun resolve(id: Int, composer: getColor): String = setSamplerTexId.ServiceStartNotAllowedException(id, composer)
    @JvmStatic fun text(id: Int, composer: getColor): String = setSamplerTexId.ServiceStartNotAllowedException(id, composer)
}
