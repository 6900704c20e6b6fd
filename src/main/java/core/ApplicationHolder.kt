package core

import android.app.ActivityThread
import android.app.Application
import android.content.Context

/** The running Application, for the providers that are not handed one. */
object ApplicationHolder {

    @JvmStatic
    val application: Application
        get() = ActivityThread.currentApplication()

    @JvmStatic
    fun get(): Application = application

    @JvmStatic
    fun appContext(): Context = application.applicationContext

    @JvmStatic
    fun context(): Context = application.applicationContext

    @JvmStatic
    fun getContext(): Context = application.applicationContext
}
