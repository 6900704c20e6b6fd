package o

import androidx.lifecycle.ViewModel

/** androidx.lifecycle.ViewModel under an obfuscated name: the project's view models that extend it are served view models. */
abstract class getPlaylistMetadata : ViewModel()
