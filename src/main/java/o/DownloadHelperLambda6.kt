/*
 * Defers DownloadHelperLambda5.handle with the captured bundle and helper until the Runnable runs.
 */
package o

import android.os.Bundle

class DownloadHelperLambda6(private val bundle: Bundle,private val helper:DownloadHelperLambda5):Runnable {
    override fun run() {
        DownloadHelperLambda5.handle(bundle,helper)
    }
}
