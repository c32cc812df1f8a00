/*
 * A ResultCallback built with mode 1 whose zzc hook forwards to the stored ContextRecord by
 * calling its zza.
 */
package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.record.ContextRecord;

public final class CallbackLocationTask extends ResultCallback {

    public final ContextRecord callback;

    public CallbackLocationTask(TaskCompletionSource taskSource, ContextRecord callback) {
        super(1, taskSource);
        this.callback = callback;
    }

    @Override
    public final void zzc() {
        this.callback.zza();
    }
}
