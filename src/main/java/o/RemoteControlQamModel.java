/*
 * Declares no members of its own beyond those inherited from QamModel.
 */
package o;

public interface RemoteControlQamModel extends QamModel {
}
