/*
 * Subtype of ImagingPanel that adds no members of its own.
 */
package app;

public interface ImagingPanelMarker extends ImagingPanel {
}
