/*
 * Restyles a binding's container, title and subtitle using only the binding's own styles; unlike
 * CodecRegistrar it attaches no state or listener, and invoke simply forwards to applyStyles.
 */
package o

object CodecTypeConverter : (CodecTypeBinding) -> Unit {
    override fun invoke(binding: CodecTypeBinding) {
        applyStyles(binding)
    }

    fun applyStyles(
        binding: CodecTypeBinding
    ) {
        val container = binding.container
        val styles = binding.styles
        ContainerView.applyStyle(container, styles.containerStyle, 0.0f, 0.0f, 6)
        LabelView.applyStyle(binding.title, binding.styles.titleStyle, 0.0f, 0.0f, 6)
        LabelView.applyStyle(binding.subtitle, binding.styles.subtitleStyle, 0.0f, 0.0f, 6)
    }
}
