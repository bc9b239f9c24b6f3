package deferred;

/**
 * A value that is completed once.
 */
public interface CompletableValue<T> {

    /**
     * Returns false when the value was already completed; the first value stays.
     */
    boolean complete(T value);

}
