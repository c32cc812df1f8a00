/*
 * Holds an integer kind and two object slots, and run() switches on the kind to perform one small
 * deferred action. The actions include notifying state listeners, unregistering network callbacks,
 * reporting billing timeouts and results, removing text watchers, showing a toast, resuming
 * channels, draining a task queue, finishing work records, stopping an activity by reflection and
 * running ordered jobs. Each constructor sets the kind and fills the slots, and run() casts the
 * slots to the types its case expects, so a kind paired with objects of other types fails with
 * ClassCastException. Any kind outside 0 to 27 falls to the default branch, which completes a
 * worker's future under its lock.
 */
package androidx.paging;

import android.app.Application;
import android.graphics.Typeface;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.billing.PurchaseQueryListener;

import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;

import concurrency.ChannelSource;
import app.coroutines.CoroutineLauncher;
import concurrency.DispatchTarget;
import concurrency.TaskDispatcher;
import connectivity.NetworkStateCallback;
import connectivity.NetworkStateMonitor;
import connectivity.NetworkStateReceiver;
import constraints.ConstraintListener;
import executors.OrderedExecutor;
import request.CallbackAdapter;
import futures.ResultFuture;
import handler.HandlerDispatcher;
import holders.ValueHolder;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import markers.WorkRecord;
import app.misc.MultiFactory;
import model.WorkSpec;
import recreate.ActivityStopper;
import recreate.LifecycleCheckCallbacks;
import scheduling.LimitedTaskQueue;
import schedulers.DelayedScheduler;
import shim.FutureResults;
import app.shim.ProviderFactory;
import app.state.Millis;
import state.StateMachine;
import state.StateSource;
import strings.DescriptionBuilder;
import trackers.ValueTracker;
import typeface.TypefaceCallback;
import markers.Provider2;
import app.util4.RetryResult;
import app.util4.TransactionScope;
import app.util4.WorkResult;

public final class case_ implements Runnable {
   /**
    * Chooses the branch taken in run() and in toString(); only kind 13 has its own description.
    */
   public final int class__2;
   public final Object final__3;
   /**
    * Not final because kind 17 overwrites it with each next task it pulls from the queue.
    */
   public Object const__3;

   /**
    * Stores first in final__3 and second in const__3.
    */
   public case_(int taskId, Object first, Object second) {
      this.class__2 = taskId;
      this.final__3 = first;
      this.const__3 = second;
   }

   /**
    * Same as the three-argument form with the slots swapped: first goes to const__3, second to
    * final__3; the boolean only selects this overload.
    */
   public case_(int taskId, Object first, Object second, boolean unused) {
      this.class__2 = taskId;
      this.const__3 = first;
      this.final__3 = second;
   }

   /**
    * Kind 0: the registry's listeners are later given whatever state is held in the new
    * AtomicReference, which starts out null.
    */
   public case_(catch__2 listenerRegistry) {
      this.class__2 = 0;
      this.final__3 = listenerRegistry;
      this.const__3 = new AtomicReference<>(null);
   }

   /**
    * Kind 19: pairs a work record with the future whose result it will receive.
    */
   public case_(WorkRecord workRecord, ResultFuture future, String key) {
      this.class__2 = 19;
      this.final__3 = workRecord;
      this.const__3 = future;
   }

   @Override
   public final void run() {
   int bulkEnd = 0;
   int startRight;
   Object targetFirst;
   Object targetSecond;
   switch(this.class__2) {
   case 0: {
      throws__2 states = (throws__2)((AtomicReference)this.const__3).get();
      // While the reference is still null nothing is sent, so running before a state is set does
      // nothing.
      if (states != null) {
         Iterator iterator = ((catch__2)this.final__3).final__3.iterator();

         while(iterator.hasNext()) {
            ((Function1)iterator.next()).invoke(states);
         }
      }
      break;
   }
   case 1:
      ((NetworkStateMonitor)this.final__3).connectivityManager.unregisterNetworkCallback((NetworkStateCallback)this.const__3);
      break;
   case 2:
      ((NetworkStateMonitor)this.final__3).context.unregisterReceiver((NetworkStateReceiver)this.const__3);
      break;
   case 3: {
      com.android.billingclient.api.case_ bcRef = (com.android.billingclient.api.case_)this.const__3;
      PurchaseQueryListener listener = (PurchaseQueryListener)this.final__3;
      // Timeout path for purchase queries: code 3 is recorded with the shared result constant and
      // EXECUTE_ASYNC_TIMEOUT before the listener is called, so the event is recorded even if the
      // listener throws.
      startRight = 3;
      zzjd eventType = zzjd.EXECUTE_ASYNC_TIMEOUT;
      com.android.billingclient.api.catch__2 result = com.android.billingclient.api.synchronized__2.const__3;
      bcRef.abstract__3(startRight, result, eventType);
      listener.handleBillingResult(result);
      break;
   }
   case 4: {
      com.android.billingclient.api.case_ bcRef = (com.android.billingclient.api.case_)this.const__3;
      com.android.billingclient.api.catch__2 result = (com.android.billingclient.api.catch__2) this.final__3;
      // The purchases-updated listener may be absent, in which case the result is only logged and
      // dropped.
      if (bcRef.goto__3.new__3 != null) {
         bcRef.goto__3.new__3.onPurchasesUpdated(result, null);
      } else {
         zzc.zzo("BillingClient", "No valid listener is set in BroadcastManager");
      }
      break;
   }
   case 5: {
      Future future = (Future)this.const__3;
      // A future that has already finished or been cancelled is left alone, so the timeout
      // callback runs only when the task was still pending.
      if (!future.isDone() && !future.isCancelled()) {
         Runnable timeoutCallback = (Runnable)this.final__3;
         future.cancel(true);
         zzc.zzo("BillingClient", "Async task is taking too long, cancel it!");
         if (timeoutCallback != null) {
            timeoutCallback.run();
         }
      }
      break;
   }
   case 6: {
      com.android.billingclient.api.case_ bcRef = (com.android.billingclient.api.case_)this.const__3;
      com.android.billingclient.api.while__2 listener = (com.android.billingclient.api.while__2) this.final__3;
      // Same timeout path as kind 3 but with code 7; the listener also gets a details object built
      // from two zzbw.zzk() values.
      startRight = 7;
      zzjd eventType = zzjd.EXECUTE_ASYNC_TIMEOUT;
      com.android.billingclient.api.catch__2 result = com.android.billingclient.api.synchronized__2.const__3;
      bcRef.abstract__3(startRight, result, eventType);
      listener.onProductDetailsResponse(result, new com.android.billingclient.api.static__2(zzbw.zzk(), zzbw.zzk()));
      break;
   }
   case 7: {
      com.android.billingclient.api.case_ bcRef = (com.android.billingclient.api.case_)this.const__3;
      com.android.billingclient.api.import__2 listener = (com.android.billingclient.api.import__2) this.final__3;
      // Code 9 variant of the timeout path, passing zzbw.zzk() as the purchase list.
      startRight = 9;
      zzjd eventType = zzjd.EXECUTE_ASYNC_TIMEOUT;
      com.android.billingclient.api.catch__2 result = com.android.billingclient.api.synchronized__2.const__3;
      bcRef.abstract__3(startRight, result, eventType);
      listener.onQueryPurchasesResponse(result, zzbw.zzk());
      break;
   }
   case 8: {
      ValueHolder holder = (ValueHolder)this.const__3;
      com.android.billingclient.api.catch__2 result = (com.android.billingclient.api.catch__2) this.final__3;

      // Any throwable from the setup listener is logged and swallowed, so it cannot escape into
      // the thread running this task.
      try {
         ((com.android.billingclient.api.case_)holder.value).private__3.onBillingSetupFinished(result);
      } catch (Throwable error) {
         zzc.zzp("BillingClient", "Exception calling onBillingSetupFinished.", error);
      }
      break;
   }
   case 9:
      targetFirst = this.const__3;
      ((EditText)targetFirst).removeTextChangedListener(((com.google.android.material.textfield.else__2)((com.google.android.material.textfield.new__2)this.final__3).new__3).else__3);
      break;
   case 10: {
      targetSecond = this.const__3;
      // The popup state is read when the task runs, not when it was posted, and the same value is
      // passed on and stored.
      boolean conditionSecond = ((AutoCompleteTextView)targetSecond).isPopupShowing();
      com.google.android.material.textfield.break__2 status = (com.google.android.material.textfield.break__2)this.final__3;
      ((com.google.android.material.textfield.final__2)status.const__3).this__3(conditionSecond);
      ((com.google.android.material.textfield.final__2)status.const__3).class__2 = conditionSecond;
      break;
   }
   case 11:
      targetSecond = this.const__3;
      ((AutoCompleteTextView)targetSecond).removeTextChangedListener(((com.google.android.material.textfield.final__2)((com.google.android.material.textfield.new__2)this.final__3).new__3).else__3);
      break;
   case 12:
      targetSecond = this.const__3;
      ((EditText)targetSecond).removeTextChangedListener(((com.google.android.material.textfield.import__2)((com.google.android.material.textfield.new__2)this.final__3).new__3).else__3);
      break;
   case 13: {
      com.google.android.gms.measurement.internal.c_2 callback = (com.google.android.gms.measurement.internal.c_2) this.final__3;
      com.google.common.util.concurrent.catch__2 future = (com.google.common.util.concurrent.catch__2)this.const__3;

      // A failed future reports its cause through for__3, and a RuntimeException or Error from the
      // read goes there directly; new__3 runs only when the read returns normally.
      try {
         FutureResults.getDone(future);
      } catch (ExecutionException exec) {
         callback.for__3(exec.getCause());
         break;
      } catch (RuntimeException | Error err) {
         callback.for__3(err);
         break;
      }
      callback.new__3();
      break;
   }
   case 14: {
      androidx.recyclerview.widget.catch__2 args = (androidx.recyclerview.widget.catch__2)this.const__3;
      ProviderFactory service = (ProviderFactory) this.final__3;
      // Because lastToast is a weak reference, a toast that was already collected counts as absent
      // and is not cancelled.
      Reference ref = service.lastToast;
      Provider2 existing;
      if (ref == null) {
         existing = null;
      } else {
         existing = (Provider2)ref.get();
      }

      // Only one toast is shown at a time: the previous one is cancelled first.
      if (existing != null) {
         existing.cancel();
      }

      Provider2 toast = service.createToast((MultiFactory)args.case__2);
      // Only a weak reference is kept, so the service does not hold the toast alive after it is
      // gone elsewhere.
      service.lastToast = new WeakReference<>(toast);
      toast.setDuration(args.new__3);
      toast.setText((CharSequence)args.try__3);
      toast.show();
      break;
   }
   case 15: {
      // Kinds 15 and 16 both resume a channel with Unit but swap roles: here final__3 is the
      // channel and const__3 the dispatch target; in kind 16 it is the other way round.
      targetFirst = this.final__3;
      Object param = this.const__3;
      ((ChannelSource)targetFirst).resumeOn((DispatchTarget)param, Unit.INSTANCE);
      break;
   }
   case 16: {
      targetFirst = this.final__3;
      Object param = this.const__3;
      ((ChannelSource)param).resumeOn((HandlerDispatcher)targetFirst, Unit.INSTANCE);
      break;
   }
   case 17: {
      LimitedTaskQueue channel = (LimitedTaskQueue)this.final__3;
      TaskDispatcher dispatcher = channel.dispatcher;

      // Runs queued tasks; after 16 of them it hands back to the dispatcher if it needs to dispatch.
      Throwable error;
      // An exception from a task goes to the coroutine exception handler so later tasks still run,
      // and the method returns as soon as the queue is empty. Example: with 20 queued tasks and a
      // dispatcher that always needs dispatching, 16 run here, the 17th is left in const__3, and
      // the remaining tasks run after the re-dispatch.
      do {
         try {
            Runnable block = (Runnable)this.const__3;
            block.run();
         } catch (Throwable e) {
            error = e;
            CoroutineLauncher.handleException(error, EmptyCoroutineContext.INSTANCE);
         }

         Runnable next = channel.nextTask();
         if (next == null) {
            return;
         }

         this.const__3 = next;
         ++bulkEnd;
      } while(bulkEnd < 16 || !dispatcher.isDispatchNeeded(channel));

      // Re-posts this same runnable, so the next run starts from the task already saved in
      // const__3 with the counter back at 0.
      dispatcher.dispatch(channel, this);
      break;
   }
   case 18: {
      StateSource source = (StateSource)this.const__3;
      Millis value = (Millis)this.final__3;
      Unit unit = Unit.INSTANCE;
      ((StateMachine)source).apply(value, unit);
      break;
   }
   case 19: {
      WorkRecord record = (WorkRecord)this.final__3;

      try {
         // get() blocks until the future settles; a null result is logged as an error and leaves
         // record.result unchanged.
         WorkResult result = (WorkResult)((ResultFuture)this.const__3).get();
         if (result == null) {
            TransactionScope logger = TransactionScope.get();
            int tag = WorkRecord.logTag;
            String workerClassName = record.workSpec.workerClassName;
            logger.error();
         } else {
            TransactionScope logger = TransactionScope.get();
            int tag = WorkRecord.logTag;
            String.format("%s returned a %s result.", record.workSpec.workerClassName, result);
            logger.debug();
            record.result = result;
         }
      } catch (CancellationException cancelled) {
         TransactionScope logger = TransactionScope.get();
         int tag = WorkRecord.logTag;
         logger.info(cancelled);
      } catch (ExecutionException | InterruptedException exc) {
         TransactionScope logger = TransactionScope.get();
         int tag = WorkRecord.logTag;
         logger.error(exc);
      } finally {
         // Runs whatever path the try took, including cancellation and failure, so the record is
         // finished in every case.
         record.onWorkFinished();
      }
      break;
   }
   case 20: {
      TransactionScope logger = TransactionScope.get();
      int tag = DelayedScheduler.logTag;
      targetSecond = this.const__3;
      // The single spec is wrapped in a one-element array to match what schedule accepts.
      WorkSpec[] specs = {(WorkSpec)targetSecond};
      logger.debug();
      ((DelayedScheduler)this.final__3).scheduler.schedule(specs);
      break;
   }
   case 21:
      targetFirst = this.const__3;
      targetSecond = this.final__3;
      ((LifecycleCheckCallbacks)targetFirst).token = targetSecond;
      break;
   case 22:
      targetSecond = this.const__3;
      ((Application)targetSecond).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks)this.final__3);
      break;
   case 23:
      targetFirst = this.final__3;
      targetSecond = this.const__3;

      try {
         // Prefers the stop method that takes a message; when that reflective handle is null it
         // falls back to the shorter signature, passing false in both calls.
         Method stopFrameworkOnly = ActivityStopper.performStopWithMessage;
         if (stopFrameworkOnly != null) {
            stopFrameworkOnly.invoke(targetSecond, targetFirst, Boolean.FALSE, "AppCompat recreation");
         } else {
            ActivityStopper.performStop.invoke(targetSecond, targetFirst, Boolean.FALSE);
         }
      } catch (RuntimeException stopErr) {
         // Only the framework's own stop failure is passed on; anything else is ignored.
         if (stopErr.getClass() == RuntimeException.class && stopErr.getMessage() != null && stopErr.getMessage().startsWith("Unable to stop")) {
            throw stopErr;
         }
      } catch (Throwable ignored) {
      }
      break;
   case 24: {
      targetSecond = this.const__3;
      ArrayList list = (ArrayList)targetSecond;

      // The size is read once before the loop, while the tracker's currentState is read again on
      // each pass and stored in the listener before it is notified.
      for(startRight = list.size(); bulkEnd < startRight; ++bulkEnd) {
         Object obj = list.get(bulkEnd);
         ConstraintListener listener = (ConstraintListener)obj;
         Object target = ((ValueTracker)this.final__3).currentState;
         listener.currentValue = target;
         listener.notifyChanged(listener.callback, target);
      }
      break;
   }
   case 25: {
      targetFirst = this.const__3;
      targetSecond = this.final__3;
      CallbackAdapter adapter = (CallbackAdapter)targetFirst;
      Typeface typeface = (Typeface)targetSecond;
      TypefaceCallback cb = (TypefaceCallback)adapter.target;
      // The callback may be null, and then the loaded typeface is dropped.
      if (cb != null) {
         cb.onTypefaceLoaded(typeface);
      }
      break;
   }
   case 26:
      targetFirst = this.const__3;
      targetSecond = this.final__3;
      ((com.android.billingclient.api.volatile__2)targetFirst).accept(targetSecond);
      break;
   case 27: {
      OrderedExecutor barrier = (OrderedExecutor)this.const__3;

      // runNext sits in finally so the executor moves to its next job even when this one throws;
      // the exception still propagates.
      try {
         Runnable job = (Runnable)this.final__3;
         job.run();
      } finally {
         barrier.runNext();
      }
      break;
   }
   default:
      // Under the worker's lock, completes its future with a retry result when native__3 is set,
      // and otherwise makes it follow the future held in const__3.
      synchronized(((ConstraintTrackingWorker)this.final__3).import__3) {
         if (((ConstraintTrackingWorker)this.final__3).native__3) {
            ((ConstraintTrackingWorker)this.final__3).public__3.complete(new RetryResult());
         } else {
            ((ConstraintTrackingWorker)this.final__3).public__3.completeFrom((com.google.common.util.concurrent.catch__2)this.const__3);
         }
      }
   }

   }

   @Override
   public String toString() {
   // Kind 13 builds a description from DescriptionBuilder with the callback attached; every other
   // kind uses Object's default.
   switch (this.class__2) {
   case 13: {
      f_2 helper = DescriptionBuilder.of(this);
      com.google.android.gms.measurement.internal.c_2 callback = (com.google.android.gms.measurement.internal.c_2) this.final__3;
      // A new holder is linked after the helper's current tail, becomes the new tail and then
      // takes the callback as its value.
      com.google.common.reflect.synchronized__2 session = new com.google.common.reflect.synchronized__2(21, false);
      ((com.google.common.reflect.synchronized__2) helper.else__3).super__3 = session;
      helper.else__3 = session;
      session.const__3 = callback;
      return helper.toString();
   }
   default:
      return super.toString();
   }
   }
}
