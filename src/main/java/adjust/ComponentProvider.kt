package adjust

/** An activity that hands out its component: Hilt's GeneratedComponentManager. */
typealias ComponentProvider = dagger.hilt.internal.GeneratedComponentManager<Any>
