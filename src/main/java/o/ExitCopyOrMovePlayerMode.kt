/*
 * Stateless singleton NamedMode whose only member is a constant modeName string.
 */
package o

object ExitCopyOrMovePlayerMode : NamedMode {
    override val modeName = "exit_copy_or_move_player"
}
