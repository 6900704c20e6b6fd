/*
 * Package-private interface extending PicoAdditionalInfo$UserIds.Base with no added members.
 */
package o;

interface UserIdsExtension extends PicoAdditionalInfo$UserIds.Base {
}
