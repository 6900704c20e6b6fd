/*
 * Marker interface extending BaseModel, declaring no members of its own.
 */
package o;

public interface ShutterQamModel extends BaseModel {
    }
