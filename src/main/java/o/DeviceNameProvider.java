/*
 * Marker interface extending BaseProvider that declares no members of its own.
 */
package o;

public interface DeviceNameProvider extends BaseProvider
{
}
