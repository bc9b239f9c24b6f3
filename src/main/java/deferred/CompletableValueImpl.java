/*
 * Backs CompletableValue with a CompletableFuture: complete passes straight through, and await
 * blocks in get() until a value arrives.
 */
package deferred;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public final class CompletableValueImpl<T> implements CompletableValue<T> {

    private final CompletableFuture<T> future = new CompletableFuture<>();

    @Override
    public boolean complete(T value) {
        return future.complete(value);
    }

    /**
     * Waits until the value is completed and returns it.
     */
    public T await() throws InterruptedException, ExecutionException {
        // Waits with no time limit, so call it only when something is bound to complete the value.
        return future.get();
    }
}
