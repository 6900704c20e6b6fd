package o

/** A LiveData that starts with a value (the LUT states of com.calmezo.opengl.CubiformManager). */
typealias extractStateSet<T> = androidx.lifecycle.MutableLiveData<T>
