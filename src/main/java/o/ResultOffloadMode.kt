/*
 * Stateless singleton NamedOffloadMode whose only member is a constant offloadModeName.
 */
package o

object ResultOffloadMode : NamedOffloadMode {
    override val offloadModeName = "result"
}
