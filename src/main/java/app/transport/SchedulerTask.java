/*
 * Runnable that carries up to three untyped arguments and, when run, performs one of thirteen
 * actions picked by taskType. Type 0 routes a transport event to its named backend and schedules
 * it. Types 1 to 10 unpack the arguments and pass them to a static helper on the class named in
 * each case. Type 11 loads an image file into a view holder, and any other value prepares emoji
 * font loading. Each case casts its arguments, so they must be supplied in the order and types
 * that case expects, or run throws ClassCastException.
 */
package app.transport;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.c_2;

import app.util2.MultiCallback;

import app.chat.adapter2.ImageItemViewHolder;

import app.bridge.MultiCallbackAdapter;

import app.message.ViewFinder;

import app.db.ViewDimensions.ViewHelper;

import utils.ColorUtils;

import app.emoji.ExecutorCallback;
import app.emoji.FontRequestCallback;
import app.emoji.FontRequestHolder;

import com.appsflyer.internal.AFa1tSDK;
import com.appsflyer.internal.AFd1wSDK;
import com.appsflyer.internal.AFi1aSDK;
import com.appsflyer.internal.AFj1rSDK;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.squareup.picasso.abstract__2;
import com.squareup.picasso.extends__2;
import com.squareup.picasso.strictfp__2;
import com.belralin.chatgptassist.R;

import transport.storage.BackendExecutor;

import transport.scheduling.EventScheduler;

import transport.impl.BackendFactory;

import transport.EventPayload;
import transport.EventSource;

import transport.backend.Backend;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 按 taskType 分派执行的多用途任务
 */
public final class SchedulerTask implements Runnable{

    /**
     * Set once at construction; values outside 0 to 11, including negatives, take the default
     * emoji-font branch.
     */
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Always selects type 0, with the runtime, event source and payload as the three arguments in
     * that order.
     */
    public SchedulerTask(TransportRuntime transportRuntime, EventSource transportName, MultiCallback callback, EventPayload transportEvent) {
        taskType = 0;
        this.firstArg =  transportRuntime;
        this.secondArg =  transportName;
        this.thirdArg = transportEvent;
    }

    /**
     * General constructor; the argument order must match the casts in the case that taskType
     * selects.
     */
    public SchedulerTask(Object firstArg, Object secondArg, Object thirdArg, int taskType) {
        this.taskType = taskType;
        this.firstArg =  firstArg;
        this.secondArg =  secondArg;
        this.thirdArg = thirdArg;
    }


    @Override
    public final void run() {
        switch (taskType) {
            case 0 -> {
                TransportRuntime transportRuntime = (TransportRuntime) this.firstArg;
                EventSource transportName = (EventSource) this.secondArg;
                // The backend is looked up by the source's backendName, so an unknown name stops
                // the event here.
                String backendName = transportName.backendName;
                EventPayload transportEvent = (EventPayload) this.thirdArg;

                var logger = TransportRuntime.logger;
                try {
                    Backend backend = transportRuntime.backendRegistry.getBackend(backendName);
                    // An unregistered backend drops the event after a logged warning.
                    if (backend == null) {
                        String msg = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(msg);
                        new IllegalArgumentException(msg);
                        return;
                    }
                    // The backend must be a BackendFactory; it decorates the payload, and the
                    // scheduled task receives the decorated payload, not the original.
                    EventPayload eventPayload = ((BackendFactory) backend).decorate(transportEvent);

                    EventScheduler executor = transportRuntime.scheduler;
                    // Wraps the runtime, the source and the decorated payload in a mode-0
                    // FullAdFragment and hands it to the runtime's scheduler, which must be a
                    // BackendExecutor.
                    FullAdFragment task = new FullAdFragment(transportRuntime, transportName, eventPayload, 0);
                    ((BackendExecutor) executor).execute(task);
                } catch (Exception ex) {
                    // Failures during lookup, decoration or scheduling are logged with their
                    // message and not rethrown.
                    logger.warning("Error scheduling event " + ex.getMessage());
                }
            }
            // Types 1 to 10 each unpack the three arguments in order and forward them unchanged to
            // a single static helper.
            case 1 -> {
                AFa1tSDK afa1tSDK = (AFa1tSDK) this.firstArg;
                Context context = (Context) this.secondArg;
                Intent intent = (Intent) this.thirdArg;
                AFa1tSDK.this__3(afa1tSDK, context, intent);
            }
            case 2 -> {
                AFd1wSDK afd1wSDK = (AFd1wSDK) this.firstArg;
                Throwable th = (Throwable) this.secondArg;
                String str = (String) this.thirdArg;
                AFd1wSDK.for__3(afd1wSDK, th, str);
            }
            case 3 -> {
                AFj1rSDK afj1rSDK = (AFj1rSDK) this.firstArg;
                AFi1aSDK aFi1aSDK = (AFi1aSDK) this.secondArg;
                Runnable runnable = (Runnable) this.thirdArg;
                AFj1rSDK.else__3(afj1rSDK, aFi1aSDK, runnable);
            }
            case 4 -> {
                AsyncEventListener asyncEventListener = (AsyncEventListener) this.firstArg;
                Object obj = this.secondArg;
                FirebaseFirestoreException firebaseFirestoreException = (FirebaseFirestoreException) this.thirdArg;
                AsyncEventListener.for__3(asyncEventListener, obj, firebaseFirestoreException);
            }
            case 5 -> {
                FirestoreClient firestoreClient = (FirestoreClient) this.firstArg;
                BundleReader bundleReader = (BundleReader) this.secondArg;
                LoadBundleTask loadBundleTask = (LoadBundleTask) this.thirdArg;
                FirestoreClient.try__3(firestoreClient, bundleReader, loadBundleTask);
            }
            case 6 -> {
                FirestoreClient firestoreClient2 = (FirestoreClient) this.firstArg;
                List list = (List) this.secondArg;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.thirdArg;
                FirestoreClient.else__3(firestoreClient2, list, taskCompletionSource);
            }
            case 7 -> {
                FirestoreClient firestoreClient3 = (FirestoreClient) this.firstArg;
                String str2 = (String) this.secondArg;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.thirdArg;
                FirestoreClient.catch__3(firestoreClient3, str2, taskCompletionSource2);
            }
            case 8 -> {
                Runnable runnable2 = (Runnable) this.firstArg;
                Throwable[] thArr = (Throwable[]) this.secondArg;
                Semaphore semaphore = (Semaphore) this.thirdArg;
                AsyncQueue.new__3(runnable2, thArr, semaphore);
            }
            case 9 -> {
                Callable callable = (Callable) this.firstArg;
                Executor executor2 = (Executor) this.secondArg;
                TaskCompletionSource taskCompletionSource3 = (TaskCompletionSource) this.thirdArg;
                AsyncQueue.try__3(callable, executor2, taskCompletionSource3);
            }
            case 10 -> {
                BiConsumer biConsumer = (BiConsumer) this.firstArg;
                String str3 = (String) this.secondArg;
                ConfigContainer configContainer = (ConfigContainer) this.thirdArg;
                ConfigGetParameterHandler.for__3(biConsumer, str3, configContainer);
            }
            case 11 -> {
                ImageView imageView = (ImageView) this.firstArg;
                File file = (File) this.secondArg;
                ImageItemViewHolder holder = (ImageItemViewHolder) this.thirdArg;

                // Rounds the passed ImageView's corners by 8 dp converted to pixels, while the
                // image request below targets holder.binding.imageView.
                ViewHelper.roundCorners(ConvertUtils.dp2px(8f), imageView);
                // Builds an image request from the file and sets flags on the request and its
                // request data before loading.
                strictfp__2 request = extends__2.case__2().else__3(file);
                request.try__3 = true;
                abstract__2 requestData = request.new__3;
                requestData.case__2 = true;
                requestData.else__3 = 17;
                int errorResId = R.drawable.ic_error_def;
                // A zero resource id names no drawable and is rejected; a compiled R.drawable
                // constant is non-zero, so this normally does not throw.
                if (errorResId == 0) {
                    throw new IllegalArgumentException("Error image resource invalid.");
                }
                request.else__3 = errorResId;
                // Starts the configured load into the holder's bound image view.
                request.for__3(holder.binding.imageView);
            }
            default -> {
                MultiCallbackAdapter multiCallbackAdapter = (MultiCallbackAdapter) this.firstArg;
                ViewFinder viewFinder = (ViewFinder) this.secondArg;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.thirdArg;
                try {
                    // The font provider is looked up from the context held in the adapter's
                    // target; a null provider throws, and the catch below handles that exception
                    // like any other failure.
                    c_2 provider = ColorUtils.findFontProvider((Context) multiCallbackAdapter.target);
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    } else {
                        FontRequestCallback fontRequestCallback = (FontRequestCallback) provider.new__3;
                        // The executor is assigned under the callback's lock, so code that reads
                        // it under the same lock sees this pool.
                        synchronized (fontRequestCallback.lock) {
                            fontRequestCallback.executor = threadPoolExecutor;
                        }
                        ((FontRequestHolder) provider.new__3).load(new ExecutorCallback(viewFinder, threadPoolExecutor));
                        return;
                    }
                } catch (Throwable th2) {
                    // Any failure, including a missing provider, is reported to the ViewFinder,
                    // and the pool is shut down so it accepts no further tasks.
                    viewFinder.onFailed(th2);
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
        }
    }
}
