/*
 * Builds fresh render parameters and passes them, with the manager's 1048576-byte buffer, to the
 * large renderer. It then posts a new CubeData wrapping that same buffer to largeState.
 */
package com.calmezo.opengl

class LargeLutUpdater(private val manager: CubiformManager)
    : Runnable {

    override fun run() {
        CubiformManager.largePreviewOf(manager).TypeReference(
                CubiformManager.buildParams(),
                CubiformManager.largeBytesOf(manager)
        )
        manager.largeState.postValue(CubiformManager.CubeData(
                CubiformManager.largeBytesOf(manager),
                CubiformManager.largeLutOf(manager)
        ))
    }
}
