/*
 * Declares an asynchronous result that callers query for completion, success, the result value or
 * the failure exception, and to which they attach success, result or completion listeners, each
 * add call returning an AsyncResult so calls can be chained.
 */
package o;

import java.util.concurrent.Executor;

public abstract class AsyncResult<ResultT> {

    public abstract AsyncResult<ResultT> addListener(Executor executor, SuccessListener<? super ResultT> onSuccessListener);

    public abstract AsyncResult<ResultT> addListener(ResultListener<ResultT> taskLess);

    public abstract AsyncResult<ResultT> addListener(Executor executor, TaskListener onCompleteListener);

    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract AsyncResult<ResultT> addOnSuccessListener(SuccessListener<? super ResultT> onSuccessListener);

    public abstract boolean isComplete();

    public abstract ResultT getResult();

}
