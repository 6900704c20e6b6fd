package o

/** Whether the app crashed in its last run: marked when it crashes, consumed (read and cleared) once. */
interface CrashRepository {
    suspend fun markCrashed()

    suspend fun consumeCrashed(): Boolean
}
