/*
 * Empty final class that declares no fields or methods.
 */
package common;

public final class AudioRecordMarker {}
