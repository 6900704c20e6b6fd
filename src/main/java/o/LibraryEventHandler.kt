package o

/** The library's model, as its function references (Frame.io queue, info, storage permission) name their owner. */
typealias LibraryEventHandler = com.calmezo.ui.library.LibraryViewModel
