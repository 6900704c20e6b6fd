package o

import core.ApplicationHolder

/**
 * Hands the running Application to the providers that are not given one
 * (MainModule.provideChangelogModel): `onStartJob.value.ServiceStartNotAllowedException()`.
 */
class onStartJob private constructor() {

    fun ServiceStartNotAllowedException(): Any = ApplicationHolder.application

    companion object {
        @JvmField
        val value = onStartJob()
    }
}
