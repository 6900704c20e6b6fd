/*
 * Four names for one lookup: each passes the resource id and composer unchanged to
 * setSamplerTexId.ServiceStartNotAllowedException and returns its string, so all four give the
 * same text for the same id.
 */
package o

/** stringResource (setSamplerTexId) under the readable names some lowered files give it. */
object TextResources {
    @JvmStatic fun text(id: Int, composer: getColor): String = setSamplerTexId.ServiceStartNotAllowedException(id, composer)
    @JvmStatic fun lookup(id: Int, composer: getColor): String = setSamplerTexId.ServiceStartNotAllowedException(id, composer)
    @JvmStatic fun string(id: Int, composer: getColor): String = setSamplerTexId.ServiceStartNotAllowedException(id, composer)
    @JvmStatic fun stringResource(id: Int, composer: getColor): String = setSamplerTexId.ServiceStartNotAllowedException(id, composer)
}
