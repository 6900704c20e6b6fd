package core

/** The hidden-string runtime's decode state (app.BlockCipherState, its tables empty) under another name. */
typealias FeistelState = app.BlockCipherState
