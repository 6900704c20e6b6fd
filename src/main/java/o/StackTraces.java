/*
 * Captures a throwable's full printed stack trace as a string through a StringWriter.
 */
package o;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTraces {
  public static final String getStackTrace(Throwable tr) throws IOException {
    StringWriter stackTrace = new StringWriter();
    PrintWriter writer = new PrintWriter(stackTrace);
    tr.printStackTrace(writer);
    // Flushes so everything printed reaches the StringWriter before it is read.
    writer.flush();
    return stackTrace.toString();
  }
}
