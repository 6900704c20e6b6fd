/*
 * Base for commands that pick a Throwable mapper by exception class.
 */
package o;

public abstract class CmsCommand {
    public abstract Mapper<Throwable, Throwable> findHandler(Class<? extends Throwable> ct);
}
