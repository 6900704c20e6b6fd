package o

/** The ViewModel that the panel and dialog models extend, as their sister models extend it by name. */
typealias BaseModel = androidx.lifecycle.ViewModel
