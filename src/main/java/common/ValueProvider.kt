package common

/** Kotlin's Function0 under another name: a provider of one value (MainModel.fnButtonStateProviders). */
typealias ValueProvider<T> = () -> T
