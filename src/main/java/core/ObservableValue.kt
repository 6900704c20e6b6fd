package core

/** androidx.lifecycle.Observer under the name the exposure priority QAM's observer builders give it. */
typealias ObservableValue<T> = androidx.lifecycle.Observer<T>
