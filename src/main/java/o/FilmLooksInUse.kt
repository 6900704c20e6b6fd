package o

import androidx.lifecycle.MutableLiveData

/** The film looks in use: the one of the current camera and the one chosen for the film. */
object FilmLooksInUse {
    @JvmField
    val currentCamera = MutableLiveData<FilmLook?>()

    @JvmField
    val currentFilm = MutableLiveData<FilmLook?>()
}
