package app;

/** The controller that EventSplitter dispatches to; declares no members. */
public interface TimeShiftController {
}
