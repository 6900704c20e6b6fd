/*
 * Marker interface that adds no members to BaseComponent.
 */
package o;

public interface DecoderFrameLimit extends BaseComponent {}
