/*
 * Declares two boolean checks, each taking a ParserException, on top of access$4700.
 */
package o;

public interface Metadata$1 extends access$4700 {
    boolean ForegroundServiceStartNotAllowedException(ParserException exception);

    boolean ServiceStartNotAllowedException(ParserException exception);
}
