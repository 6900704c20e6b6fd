/*
 * Builds a new shouldForceRender with no arguments each time it is invoked.
 */
package com.calmezo.activity

import o.shouldForceRender

internal object RemoteActivityRenderProvider : () -> shouldForceRender {

    override fun invoke() = shouldForceRender()

}
