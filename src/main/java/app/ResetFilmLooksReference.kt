/*
 * Wraps a FilmLooksViewModel as a zero-argument function whose invoke calls resetFilmLooks on the
 * receiver and returns the Unit singleton.
 */
package app

internal class ResetFilmLooksReference(obj: Any?) :
    MethodReference(0, obj, FilmLooksViewModel::class.java, "resetFilmLooks", "resetFilmLooks()V", 0),
    NoArgFunction<Any?> {

    fun callResetFilmLooks() {
        (receiver as FilmLooksViewModel).resetFilmLooks()
    }

    override fun invoke(): Any? {
        callResetFilmLooks()
        return UnitValue.INSTANCE
    }
}
