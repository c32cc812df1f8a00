// Stand-in: WorkManager's SettableFuture (work-runtime is not in the build): a future completed with a value
// or by following another future.
package futures;

import com.google.common.util.concurrent.catch__2;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResultFuture implements catch__2 {
    private final CompletableFuture<Object> future = new CompletableFuture<>();

    /** Completes with [value]. */
    public boolean complete(Object value) {
        return future.complete(value);
    }

    /** Completes as [other] does, once it is done. */
    public boolean completeFrom(catch__2 other) {
        other.addListener(() -> {
            try {
                future.complete(other.get());
            } catch (ExecutionException e) {
                future.completeExceptionally(e.getCause());
            } catch (Throwable e) {
                future.completeExceptionally(e);
            }
        }, Runnable::run);
        // Returns true even if this future is already done, unlike WorkManager's
        // SettableFuture.setFuture, which returns false; and complete() still succeeds until other
        // finishes, where SettableFuture refuses it.
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.whenComplete((value, error) -> executor.execute(listener));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
