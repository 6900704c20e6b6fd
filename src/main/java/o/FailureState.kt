package o

/** kotlin.Result under another name: its nested class is Result.Failure, carrying the error. */
class FailureState {
    class Failure(@JvmField val error: Throwable) : java.io.Serializable
}
