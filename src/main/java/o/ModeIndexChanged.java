/*
 * Declares no members beyond those inherited from CameraIdProvider.
 */
package o;

public interface ModeIndexChanged extends CameraIdProvider{

}
