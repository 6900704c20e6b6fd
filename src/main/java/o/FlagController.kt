package o

/** What FlagTriggerAction triggers. */
interface FlagController {
    fun trigger()
}
