/*
 * Runs one of four wrappers around an abstract hook, chosen by kind, with payload as that
 * wrapper's context object; payload must be the type the kind expects or the cast fails. Kind 0
 * holds a Lease around body(). Kind 1 holds the payload's lock around workLocked(). Kind 2 checks
 * the sink, then calls flushSink(). Any other kind runs work() and completes the payload with a
 * success or failure state. The no-argument constructor picks kind 3, so it takes that last path.
 * cancelWorkRecursively separately marks a work item and its dependents cancelled, updates the
 * tracker, and notifies listeners.
 */
package app.core;

import net.obrelia.core.Lease;

import android.os.Handler;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import app.handlers.WorkStateStore;

import com.google.android.gms.common.api.internal.zaaw;

import transport.okhttp.WriteRequest;

import java.io.IOException;
import java.util.LinkedList;
import java.util.concurrent.locks.Lock;

import app.util4.TaskFailure;
import app.util4.TransactionScope;
import app.util4.WorkStates;

import m1.WorkManager;
import m1.WorkRecord;
import m1.WorkTracker;

public abstract class AbstractTask implements Runnable {
  public final int kind;
  public final Object payload;

  public final void run() {
    switch (kind) {
      case 0: {
        Lease lease = (Lease) payload;
        // The value returned by acquire is handed back to release in the finally block, so the
        // lease is restored even when body() throws.
        Lease prevOrNew = lease.acquire();
        try {
          body();
        } finally {
          lease.release(prevOrNew);
        }
        break;
      }
      case 1: {
        zaaw connected = (zaaw) payload;
        final Lock connectLock = connected.new__3;
        connectLock.lock();
        try {
          // Thread.interrupted() also clears the interrupt flag, and an interrupted thread skips
          // workLocked() but still unlocks.
          if (!Thread.interrupted()) {
            workLocked();
          }
        } catch (final RuntimeException e) {
          Handler handler = connected.for__3.throw__3;
          // The exception is posted as message 2 to the handler rather than rethrown, so it is
          // processed on the handler's thread.
          handler.sendMessage(handler.obtainMessage(2, e));
        } finally {
          connectLock.unlock();
        }
        break;
      }
      case 2: {
        WriteRequest delegate = (WriteRequest) payload;
        try {
          // A null sink becomes an IOException so it reaches the callback the same way as a
          // failure from flushSink().
          if (delegate.sink == null) {
            throw new IOException("Unable to perform write due to unavailable sink.");
          }
          flushSink();
        } catch (Exception e) {
          delegate.callback.onFailure(e);
        }
        break;
      }
      default:
      {
        import_.BackendFactoryLookup c = (import_.BackendFactoryLookup) payload;
        try {
          work();
          c.complete(WorkStates.SUCCESS);
        } catch (Throwable t) {
          c.complete(new TaskFailure(t));
        }
        break;
      }
    }
  }

  public abstract void flushSink();

  public abstract void workLocked();

  public abstract void body();

  public abstract void work();

  public AbstractTask() {
    this.kind = 3;
    this.payload = new import_.BackendFactoryLookup(3);
  }

  public AbstractTask(final Object operation, int kind) {
    this.kind = kind;
    this.payload = operation;
  }

  public static void cancelWorkRecursively(WorkManager m, String id) {
    WorkDatabase workDatabase = m.database;
    WorkStateStore workSpec = workDatabase.finally__3();
    import_.BackendFactoryLookup workNameDao = workDatabase.static__3();
    // remove() takes from the head and addAll appends, giving breadth-first order: for A with
    // dependents B and C, the order is A, B, C; an id reachable through two parents is visited
    // once per path.
    LinkedList<String> stack = new LinkedList<>();
    stack.add(id);
    while (!stack.isEmpty()) {
      String workSpecId = stack.remove();
      WorkInfo.State state = workSpec.getState(workSpecId);
      // Finished items keep their state, but their dependents are still queued below.
      if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
        workSpec.setState(WorkInfo.State.CANCELLED, workSpecId);
      }

      stack.addAll(workNameDao.getDependents(workSpecId));
    }

    WorkTracker workTracker = m.tracker;
    synchronized (workTracker.lock) {
      TransactionScope scope = TransactionScope.begin();
      int generation = WorkTracker.generation;
      scope.close();
      String workSpecId = id;
      // Only the root id reaches the tracker; the record is taken from the running map first,
      // otherwise from the pending map, and only a running one triggers notifyStateChanged.
      workTracker.cancelledIds.add(workSpecId);
      WorkRecord removed = workTracker.runningRecords.remove(workSpecId);
      boolean active = removed != null;
      if (removed == null) {
        removed = workTracker.pendingRecords.remove(workSpecId);
      }
      WorkTracker.putRecord(workSpecId, removed);
      if (active) {
        workTracker.notifyStateChanged();
      }
    }
    m.listeners.forEach((workSpecId2) -> {
      workSpecId2.onExecuted(id);
    });
  }
}
