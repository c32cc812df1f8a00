// The renamer's name for a piece of androidx emoji2's font loading (emoji2 is not in the build): the loader of the emoji font's metadata, started with the callback that hears how it ends.
package app.emoji;

import app.message.ViewFinder;

public interface FontRequestHolder {
    void initialize(ViewFinder callback);

    /** Starts loading, handing the callback that [callback] wraps to the loader. */
    default void load(ExecutorCallback callback) {
        initialize(callback.callback);
    }
}
