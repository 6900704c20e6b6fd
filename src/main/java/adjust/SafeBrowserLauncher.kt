/*
 * Wraps an activity so that each handled URL opens through CalmezoActivity.openSafeBrowser.
 */
package adjust

import com.calmezo.activity.CalmezoActivity

class SafeBrowserLauncher(private val activity: CalmezoActivity) : AdIndexHandler {
    override fun handle(url: Any?) {
        CalmezoActivity.openSafeBrowser(activity, url as String?)
    }

}
