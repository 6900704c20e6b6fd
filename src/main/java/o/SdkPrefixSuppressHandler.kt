/*
 * Hands each user, paired with this host, to SdkPrefixHost.handleUser and returns the unit value.
 */
package o

internal class SdkPrefixSuppressHandler(private val prefix: SdkPrefixHost) :
    LambdaBase(1), UnaryFunction<User, UnitValue> {

    override fun invoke(user: User): UnitValue {
        handle(user)
        return UnitValue.INSTANCE
    }

    fun handle(user: User) {
        SdkPrefixHost.handleUser(prefix, user)
    }
}
