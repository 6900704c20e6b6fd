/*
 * Turns a flag and a list of User.BundleSubscription into a Boolean, shaped as a three-argument
 * suspend function that returns its answer without suspending. invoke hands everything to the
 * companion start, which makes a new instance per call, stores the flag and list in its fields,
 * and then runs invokeSuspend, so the fields are set before they are read.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import com.dormevan.oracle.models.User

internal class EmptySubscriptionCheck(
    continuation: checkDeviceLocationSettings<Any?>
) : getDisplayCutoutList(3, continuation),
    Function3<Boolean, List<User.BundleSubscription>, checkDeviceLocationSettings<in Boolean>, Any?> {
    private var flag = false
    private var label = 0
    /**
     * Stored untyped and cast to List in invokeSuspend. Worked case: flag true with an empty list
     * returns true; flag false with an empty list returns false.
     */
    private var subscriptions: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // true unless the flag is off and there are no bundle subscriptions
        return flag || !(subscriptions as List<*>).isEmpty()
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
            val emptySubscriptionCheck = EmptySubscriptionCheck(continuation as checkDeviceLocationSettings<Any?>)
            emptySubscriptionCheck.flag = flag
            emptySubscriptionCheck.subscriptions = subscriptions
            // Unit is a normal result, so the failure branch is skipped and the Boolean
            // is returned directly.
            return emptySubscriptionCheck.invokeSuspend(Unit)
        }
    }
}
