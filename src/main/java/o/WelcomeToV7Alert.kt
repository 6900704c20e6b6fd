/*
 * Singleton alert whose key is the fixed string welcome_to_v7_alert.
 */
package o

object WelcomeToV7Alert : AlertKey {

    override val key: String = "welcome_to_v7_alert"
}
