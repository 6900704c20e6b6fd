package o

/** A player mode known by its name (ExitSharePlayerMode, ExitCopyOrMovePlayerMode). */
interface NamedMode {
    val modeName: String
}
