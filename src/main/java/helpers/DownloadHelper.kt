package helpers

import android.view.View
import com.calmezo.activity.CalmezoActivity

class DownloadHelper {

    /**
     * Receives a boolean update and hands it to the activity.
     */
    class MediaPreparer(private val activity: CalmezoActivity) : Consumer {
        override fun accept(update: Any?) {
            // The update must be a non-null Boolean; null or any other type makes this cast throw.
            CalmezoActivity.onBooleanUpdate(activity, update as Boolean)
        }
    }

    /**
     * Forwards clicks on a view to the activity.
     */
    class ClickListener(
        private val activity: CalmezoActivity,
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Which view was clicked is not passed on.
            CalmezoActivity.onViewClicked(activity)
        }
    }
}
