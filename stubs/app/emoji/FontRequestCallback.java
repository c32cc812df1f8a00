// The renamer's name for a piece of androidx emoji2's font loading (emoji2 is not in the build): the font request's state: the executor it loads on, changed under its lock.
package app.emoji;

import java.util.concurrent.Executor;

public final class FontRequestCallback {
    public final Object lock = new Object();
    public Executor executor;
}
