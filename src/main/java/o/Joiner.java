/*
 * Joins the elements of an iterator into a StringBuilder with a fixed separator, turning non-text
 * elements into text through toString.
 */
package o;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class Joiner
{

    public Joiner( String separator )
    {
        this.separator = separator;
    }

    /**
     * Appends the first element bare, then the separator before each later one, so ["a", 1, "b"]
     * with ", " adds "a, 1, b"; an empty iterator leaves the builder untouched, and the same
     * builder is returned for chaining.
     */
    public final StringBuilder appendTo( StringBuilder builder, Iterator<? extends Object> iterator )
    {
        try
        {
            if( iterator.hasNext() )
            {
                Object entry = iterator.next();
                // A null element throws NullPointerException, leaving the elements appended before
                // it in the builder.
                Objects.requireNonNull( entry );
                if( entry instanceof CharSequence )
                {
                    entry = (CharSequence)entry;
                } else
                {
                    entry = entry.toString();
                }
                ( (Appendable)builder ).append( ( ( CharSequence ) ( entry ) ) );
                while( iterator.hasNext() ) 
                {
                    ( (Appendable)builder ).append( separator );
                    Object part = iterator.next();
                    Objects.requireNonNull( part );
                    if( part instanceof CharSequence )
                    {
                        part = (CharSequence)part;
                    } else
                    {
                        part = part.toString();
                    }
                    ( (Appendable)builder ).append( ( ( CharSequence ) ( part ) ) );
                }
            }
            return builder;
        }
        catch( IOException e )
        {
            // Appending to a StringBuilder never actually throws IOException.
            throw new AssertionError( e );
        }
    }

    /**
     * Written between elements only, never before the first or after the last.
     */
    private final String separator;
}
