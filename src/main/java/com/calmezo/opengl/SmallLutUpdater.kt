/*
 * Builds fresh render parameters and passes them, with the manager's 16384-byte buffer, to the
 * small renderer. It then posts a new CubeData wrapping that same buffer to smallState.
 */
package com.calmezo.opengl

class SmallLutUpdater(private val manager: CubiformManager)
    : Runnable {

    override fun run() {
        CubiformManager.smallPreviewOf(manager).TypeReference(
                CubiformManager.buildParams(),
                CubiformManager.smallBytesOf(manager)
        )
        manager.smallState.postValue(CubiformManager.CubeData(
                CubiformManager.smallBytesOf(manager),
                CubiformManager.smallLutOf(manager)
        ))
    }
}
