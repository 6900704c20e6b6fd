/*
 * Pull-parser helpers that detect the end of input and skip ahead to the next start tag,
 * rethrowing checked parser exceptions without declaring them.
 */
package o;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlParsers
{
    public static final boolean isAtEnd( XmlPullParser parser )
    {
        try
        {
            // True at END_DOCUMENT, or at an END_TAG when the depth is zero or less; an END_TAG
            // with depth 1 or more returns false.
            return parser.getEventType() == XmlPullParser.END_DOCUMENT || parser.getDepth() <= 0 && parser.getEventType() == XmlPullParser.END_TAG;
        }
        catch( Throwable t )
        {
            // sneakyThrow never returns; its RuntimeException return type only lets the caller
            // write throw, so the method needs no return after it.
            throw sneakyThrow( t );
        }
    }

    public static final XmlPullParser advanceToStartTag( XmlPullParser parser )
        throws XmlPullParserException
    {
        try
        {
            int i;
            // next() runs before the first test, so a parser already on a start tag moves past it:
            // on <a><b/></a> at <a>, it stops at <b>.
            for( i = parser.next(); i != XmlPullParser.START_TAG && i != XmlPullParser.END_DOCUMENT; i = parser.next() ) { }
            if( i != XmlPullParser.START_TAG )
            {
                // Reached only when END_DOCUMENT comes first; the catch below rethrows this
                // exception unchanged.
                throw new XmlPullParserException( "No start tag found" );
            } else
            {
                return parser;
            }
        }
        catch( Throwable t )
        {
            throw sneakyThrow( t );
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown )
        throws T
    {
        // The cast to T is erased, so the original throwable is thrown as is, checked or not.
        throw (T)thrown;
    }
}
