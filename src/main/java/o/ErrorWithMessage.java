/*
 * Unchecked Error whose only data is the message passed to its constructor.
 */
package o;

public final class ErrorWithMessage extends Error
{

    public ErrorWithMessage( String message )
    {
        super( message );
    }
}
