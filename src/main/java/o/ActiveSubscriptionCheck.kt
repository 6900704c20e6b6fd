/*
 * Decides whether the subscription state counts as active from a flag and a list of
 * User.BundleSubscription, shaped as a three-argument suspend function that never actually
 * suspends. invoke passes its arguments to the companion start, which builds a fresh instance per
 * call, fills its fields, and only then runs invokeSuspend, which reads them.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import com.dormevan.oracle.models.User

internal class ActiveSubscriptionCheck(
    continuation: checkDeviceLocationSettings<Any?>
) : getDisplayCutoutList(3, continuation),
    Function3<Boolean, List<User.BundleSubscription>, checkDeviceLocationSettings<in Boolean>, Any?> {
    private var label = 0
    /**
     * Kept as Any? and cast back to List in invokeSuspend; start is the only shown writer. For
     * example, flag false with one subscription gives true.
     */
    private var items: Any? = null
    private var flag = false

    public override fun invokeSuspend(result: Any?): Any? {
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // true unless the flag is off and there are no bundle subscriptions
        return flag || !(items as List<*>).isEmpty()
    }

    override fun invoke(
        p1: Boolean,
        p2: List<User.BundleSubscription>,
        p3: checkDeviceLocationSettings<in Boolean>
    ): Any? = start(p1, p2, p3)

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun start(
            flag: Boolean,
            subscriptions: List<User.BundleSubscription>,
            continuation: checkDeviceLocationSettings<in Boolean>
        ): Any? {
            val check = ActiveSubscriptionCheck(continuation as checkDeviceLocationSettings<Any?>)
            check.flag = flag
            check.items = subscriptions
            // Passing Unit skips the failure branch, so the Boolean comes back at once
            // without suspending.
            return check.invokeSuspend(Unit)
        }
    }
}
