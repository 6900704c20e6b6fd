/*
 * Declares splitting a string into a list and dispatching to a TimeShiftController.
 */
package app;

import java.util.List;

public interface EventSplitter {
    List<String> split(String str);

    void dispatch(TimeShiftController timeShiftController);
}
