/*
 * Supplies ProvidedComponent instances through a factory interface, with a static helper that
 * builds one from a context, settings and dependencies through ComponentModule.
 */
package o

import android.content.Context

class ProvideComponentFactory : InstanceFactory<ProvidedComponent> {
    // Never assigned, so instance lookups through get() always fail.
    private val contextProvider: InstanceProvider<Context>? = null

    override fun get(): ProvidedComponent = provideInstance()

    private fun provideInstance(): ProvidedComponent = throw NullPointerException()

    companion object {
        // A null result from ComponentModule is never returned; it becomes a NullPointerException,
        // so callers always receive a non-null component.
        @JvmStatic
        fun provideComponent(
            context: Context,
            settings: ComponentSettings,
            dependencies: ComponentDependencies
        ): ProvidedComponent = ComponentModule.provideComponent(context, settings, dependencies)
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
