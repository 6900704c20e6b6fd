/*
 * Configures a CodecType when invoked: applies the starter's options to its container, attaches
 * the lint and label, then makes a Gradient its type reference and registers a callback built from
 * it.
 */
package o

class TypeBindingAction(private val looper: ServiceStarter, private val lint: ServiceConfig.ServiceLint) :
    (CodecType) -> Unit {
    override fun invoke(type: CodecType) {
        bind(type)
    }

    fun bind(type: CodecType) {
        type.container.applyOptions(looper.options, EntitySection.value(16.0F))

        val binding = type.specializedTypeReference

        binding.attach(lint)

        type.label.attach(type.labelHolder.value)
        val shader = Gradient.value(EntitySection.value(315.0F))
        val callback = CodecTypeCallback(type, shader)

        // The callback and the type reference share this same shader instance.
        type.typeReference = shader

        type.typeVariables.add(callback)
    }
}
