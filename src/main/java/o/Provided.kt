package o

/** The networking module's (LoaderErrorThrower.Dummy) name for Dagger's @Provides. */
typealias Provided = dagger.Provides
