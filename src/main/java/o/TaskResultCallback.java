package o;

/**
 * Called with the task whose result is being delivered.
 */
public interface TaskResultCallback<ResultT> {
    void onResult(ResultTask<ResultT> task);
}
