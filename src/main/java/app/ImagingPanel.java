package app;

/** Base of ImagingPanelMarker; declares no members. */
public interface ImagingPanel {
}
