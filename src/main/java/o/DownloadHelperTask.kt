/*
 * Defers the Boolean overload of DownloadHelperLambda5.handle with the captured flag until run.
 */
package o

class DownloadHelperTask(private val isComplete:Boolean,private val helper: DownloadHelperLambda5):Runnable {
    override fun run() {
        DownloadHelperLambda5.handle(isComplete,helper)
    }
}
