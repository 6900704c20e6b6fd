package o

/** Hilt's GeneratedComponentManager (a class that holds its own component) under the name app.BaseFragment gives it. */
typealias getMallocedMemory = GeneratedComponentHolder
