/*
 * Stateless singleton NamedMode whose only member is a constant modeName string.
 */
package o

object ExitSharePlayerMode : NamedMode {
    override val modeName = "exit_share_player"
}
