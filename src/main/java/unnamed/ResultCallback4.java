package unnamed;

/**
 * Callback that receives either the failure throwable or the success value of an operation.
 */
public interface ResultCallback4 {
    void onFailure(Throwable error);

    void onSuccess(Object value);
}
