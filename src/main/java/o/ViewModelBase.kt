package o

/** The ViewModel that the tone-map and quick-menu models extend, as their sister models extend it by name. */
typealias ViewModelBase = androidx.lifecycle.ViewModel
