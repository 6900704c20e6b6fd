package o

/** Hilt's EntryPoints under the names app.BaseFragment calls: the entry point of a component or of its holder. */
object getLibPath {
    @JvmStatic
    fun <T> TargetApi(component: Any, entryPoint: Class<T>): T = EntryPointLookup.get(component, entryPoint)
}
