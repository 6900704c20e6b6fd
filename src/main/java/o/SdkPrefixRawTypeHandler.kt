/*
 * A one-argument callback that forwards each user, with the stored host, to
 * SdkPrefixHost.handleUser.
 */
package o

internal class SdkPrefixRawTypeHandler(private val prefix: SdkPrefixHost) :
    LambdaBase(1), UnaryFunction<User, UnitValue> {

    override fun invoke(user: User): UnitValue {
        handle(user)
        return UnitValue.INSTANCE
    }

    fun handle(user: User) {
        SdkPrefixHost.handleUser(prefix, user)
    }
}
