// The renamer's name for a piece of androidx emoji2's font loading (emoji2 is not in the build): a loader callback together with the pool that the loading runs on.
package app.emoji;

import app.message.ViewFinder;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorCallback {
    public final ViewFinder callback;
    public final ThreadPoolExecutor executor;

    public ExecutorCallback(ViewFinder callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
