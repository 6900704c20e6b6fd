package o

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.zhiyun.sdk.R

/**
 * Simple function to look up a [LifecycleOwner] for a [View].
 */
internal object ViewLifecycleOwnerLookup : (View) -> LifecycleOwner? {
    override fun invoke(view: View): LifecycleOwner? {
        return view.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
    }
}
