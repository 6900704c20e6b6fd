/*
 * Callback that receives one result value of the declared type.
 */
package o;

public interface ResultListener<ResultT>
{
    void onResult(final ResultT result);
}
