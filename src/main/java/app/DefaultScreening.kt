/*
 * Implements ScreeningConfig.Screening by returning one shared Settings built with false.
 */
package app

class DefaultScreening internal constructor() :
    ScreeningConfig.Screening {
    private val api = ScreeningConfig.Screening.Settings(false)
    override fun getApi(): ScreeningConfig.Screening.Settings = api

}
