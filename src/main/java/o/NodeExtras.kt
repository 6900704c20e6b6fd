/*
 * Sets the list of extra-data keys an accessibility node advertises.
 */
package o

import android.view.accessibility.AccessibilityNodeInfo

internal object NodeExtras {
    fun setExtras(
        node: AccessibilityNodeInfo,
        ids: List<String>
    ){
        node.availableExtraData = ids
    }
}
