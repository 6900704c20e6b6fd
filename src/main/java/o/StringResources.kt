/*
 * Four names for one call: each method passes the id and composer straight to
 * setSamplerTexId.ServiceStartNotAllowedException and returns its string, so all four give the
 * same result for the same arguments.
 */
package o

/** stringResource (setSamplerTexId) under the readable names some lowered files give it. */
object StringResources {
    @JvmStatic fun stringResource(id: Int, composer: getColor): String = setSamplerTexId.ServiceStartNotAllowedException(id, composer)
    @JvmStatic fun load(id: Int, composer: getColor): String = setSamplerTexId.ServiceStartNotAllowedException(id, composer)
    @JvmStatic fun get(id: Int, composer: getColor): String = setSamplerTexId.ServiceStartNotAllowedException(id, composer)
    @JvmStatic fun getString(id: Int, composer: getColor): String = setSamplerTexId.ServiceStartNotAllowedException(id, composer)
}
