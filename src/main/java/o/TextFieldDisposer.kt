/*
 * Shared function object forwarding each generateTexture, with
 * createEglContext.ServiceStartNotAllowedException.TargetApi(), to
 * deleteTexture.ServiceStartNotAllowedException.
 */
package o

internal object TextFieldDisposer : (generateTexture) -> Unit {
    override fun invoke(texture: generateTexture) {
        deleteTexture.ServiceStartNotAllowedException(texture, createEglContext.ServiceStartNotAllowedException.TargetApi())
    }
}
