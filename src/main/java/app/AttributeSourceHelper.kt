/*
 * Exposes a view's attribute-source resource map as a static helper callable from Java.
 */
package app

import android.view.View

object AttributeSourceHelper {

    @JvmStatic
    fun getAttributeSourceResourceMap(view: View): Map<Int, Int> {

        val attributeSourceResourceMap: Map<Int, Int> = view.getAttributeSourceResourceMap()

        return attributeSourceResourceMap

    }

}
