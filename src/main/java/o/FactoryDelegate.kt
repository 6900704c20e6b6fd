package o

/**
 * The debug-event logger's settings that the networking module hands in: messages of the logger
 * are not kept (false), the app id it uploads under is the setting `spidersense.app.id` (a system
 * property), and the upload setting has no members that any file reads.
 */
class FactoryDelegate : AsynchronousMediaCodecAdapter.Factory.ServiceStartNotAllowedException {
    override fun ServiceStartNotAllowedException(): Boolean = false

    override fun SuppressLint(): String = System.getProperty("spidersense.app.id", "")

    override fun TargetApi(): flushInternal = object : flushInternal {}
}
