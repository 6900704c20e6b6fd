package o

/** The analytics events of the restore screen. */
object Analytics {
    enum class Event { ContinueAfterRestore, ContinueWithoutRestore, RestorePurchasesOpened }
}
