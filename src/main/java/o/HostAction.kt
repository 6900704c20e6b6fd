/*
 * Single-method functional interface for an action run against a DialogHost.
 */
package o

fun interface HostAction {
    fun run(host: DialogHost)
}
