/*
 * A singleton on which four of the overridden members throw a setColorPoints error with the same
 * unsupported-introspection message. These are the two properties, which throw on each read rather
 * than at creation, and both query methods. SuppressLint alone returns normally.
 */
package o

object getSaturation : `getA$filters_release`() {

    override val value: Collection<logAppSecurityEvent>
        get() = throw setColorPoints("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")

    override fun value(value: onZoomPullAClicked): Collection<logInAppReviewConditionsGranted> {
        throw setColorPoints("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")
    }

    override val ServiceStartNotAllowedException: Class<*>
        get() = throw setColorPoints("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")

    override fun ForegroundServiceStartNotAllowedException(value: onZoomPullAClicked): Collection<logOnTouchesColor> {
        throw setColorPoints("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")
    }

    /**
     * Answers null for any Int, so a lookup here yields nothing instead of an error.
     */
    override fun SuppressLint(value: Int): logOnTouchesColor? {
        return null
    }
}
