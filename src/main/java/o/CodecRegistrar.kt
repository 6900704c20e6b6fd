/*
 * Styles a codec type binding's container, title and subtitle, then attaches a new state and a
 * listener tied to it; invoke only forwards to bind, so the object can be passed as a function.
 */
package o

class CodecRegistrar(private val looper: ViewStyles) : (CodecTypeBinding) -> Unit {

    override fun invoke(binding: CodecTypeBinding) {
        bind(binding)
    }

    fun bind(
        binding: CodecTypeBinding
    ) {
        val container = binding.container
        val styles = this.looper
        // The container takes its style from the constructor-supplied looper rather than from the
        // binding's own styles, with 32 converted to pixels by dpToPx.
        ContainerView.applyStyle(container, styles.secondaryContainerStyle, Dimensions.dpToPx(32.0f), 0.0f, 4)
        val title = binding.title
        val bindingStyles = binding.styles
        LabelView.applyStyle(title, bindingStyles.titleStyle, 0.0f, 0.0f, 6)
        LabelView.applyStyle(binding.subtitle, binding.styles.subtitleStyle, 0.0f, 0.0f, 6)
        // A fresh state is attached to the binding and a listener bound to it is registered.
        val state = BindingState.create() as BindingState
        binding.state = state
        binding.listeners.add(StateUpdateListener(binding, state))
    }
}
