package o

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.zhiyun.sdk.R

object LifecycleOwnerTags {
    /**
     * Set the [LifecycleOwner] associated for this [View].
     */
    @JvmStatic
    fun setOwner(view: View, owner: LifecycleOwner?) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner)
    }
    /**
     * Find the [LifecycleOwner] for this [View].
     */
    @JvmStatic
    fun findOwner(view: View): LifecycleOwner? {
        // Start by looking for the tag on itself and its parents.
        val taggedOwnerSequence = generateSequence(view, ViewParentLookup)
            .mapNotNull(ViewLifecycleOwnerLookup)

        return taggedOwnerSequence.firstOrNull()
    }
}
