/*
 * Holds four Integer margins (left, top, right, bottom) fixed at construction by a package-private
 * constructor; the nested Builder only carries matching mutable fields.
 */
package o;

public final class Margins
{
    public static final class Builder
    {

        /**
         * Boxed so a side can be left null, meaning unset.
         */
        Integer left;
        Integer top;
        Integer right;
        Integer bottom;
    }


    Margins( Integer left, Integer top, Integer right, Integer bottom )
    {

        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final Integer left;
    public final Integer top;
    public final Integer right;
    public final Integer bottom;
}
