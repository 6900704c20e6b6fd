package o

import android.content.Context

// Ignores the given context and always yields the captured seconds value.
private class SecondsFromContext(private val seconds: InstallSeconds) : ArityLambda(1), SingleArgFunction<Any?, InstallSeconds> {
    fun secondsFrom(context: Context): InstallSeconds {
        return seconds
    }

    override fun invoke(arg: Any?): InstallSeconds {
        // Casting to Context still throws on a null or non-Context argument, even though the
        // context goes unused.
        return secondsFrom(arg as Context)
    }
}
