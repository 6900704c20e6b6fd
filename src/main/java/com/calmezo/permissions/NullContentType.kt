/*
 * Content-type function that returns null for every item, including null.
 */
package com.calmezo.permissions

internal object NullContentType : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}
