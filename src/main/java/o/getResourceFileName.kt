package o

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/** Hilt's DefaultViewModelFactories under the names the generated fragment bases give it. */
class getResourceFileName private constructor() {

    /** A fragment component's view-model entry point (DefaultViewModelFactories.FragmentEntryPoint). */
    interface ForegroundServiceStartNotAllowedException {
        fun SuppressLint(): value
    }

    /** What a view-model factory is made of: the names of the graph's view models and the view-model component builder. */
    class value(
        @JvmField val ForegroundServiceStartNotAllowedException: Set<String>,
        @JvmField val ServiceStartNotAllowedException: ViewModelComponentBuilder,
    )
}
