/*
 * Carries one target object and a kind code; run casts the target to the type that kind implies
 * and performs one short action on it. The actions cover a stream hand-off to an executor, resets
 * of several UI widgets, a drawer peek after an edge touch, running a Worker and reporting its
 * outcome, and delegating a constraint-tracking worker to the worker it names. The caller must
 * pair each kind with a target of the matching type, or the cast throws ClassCastException. Kinds
 * 0 to 7 have their own branches; any other value takes the default branch.
 */
package transport.okhttp;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;

import app.message.ViewFinder;
import constraints.WorkConstraintsTracker;
import drawer.DrawerDragCallback;
import drawer.DrawerParams;
import model.WorkSpec;
import app.util4.FailureResult;
import app.util4.RetryResult;
import app.util4.TransactionScope;
import app.util4.WorkResult;
import workmanager.WorkManager;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                final ErrorListener okHttpClientStream = (ErrorListener) obj;
                // The runnable is handed to the executor before the lock is taken, so the execute
                // call itself runs outside the lock.
                okHttpClientStream.executor.execute(okHttpClientStream.runnable);
                final ErrorListener okHttpClientStream2 = (ErrorListener) obj;
                synchronized (okHttpClientStream2.lock) {
                    // pending is set to Integer.MAX_VALUE and finish is called under the same
                    // lock, so no other holder of that lock sees the state between the two steps.
                    okHttpClientStream2.pending = Integer.MAX_VALUE;
                    okHttpClientStream2.finish();
                }
                return;
            case 1:
                ((ViewPager) obj).setScrollState(ViewPager.SCROLL_STATE_IDLE);
                return;
            case 2:
                tasks.DelayedTask task = (tasks.DelayedTask) obj;
                // active is cleared before reschedule is called.
                task.active = false;
                task.reschedule();
                return;
            case 3:
                androidx.work.Worker worker = (androidx.work.Worker) obj;
                try {
                    // doWork's result goes to break__3 and any Throwable goes to catch__3, so
                    // nothing propagates out of run.
                    final WorkResult doWork = worker.doWork();
                    worker.while__3.break__3(doWork);
                    return;
                } catch (final Throwable t) {
                    worker.while__3.catch__3(t);
                    return;
                }
            case 4:
                ViewFinder.reset((ImageView) obj);
                return;
            case 5:
                final Carousel carousel = (Carousel) obj;
                carousel.extends__3.setProgress(0.0F);
                return;
            case 6:
                ((ui.FragmentUnitAction) obj).setState(0);
                return;
            case 7:
                final DrawerDragCallback dragCallback = (DrawerDragCallback) obj;
                View childAt;
                int left;
                View childAt2;
                final DrawerLayout drawerLayout = dragCallback.drawer;
                // The peek distance comes from dragHelper.while__3 and sets how far the drawer is
                // pulled in from its edge.
                final int edgeOffset = dragCallback.dragHelper.while__3;
                final boolean fromLeft = dragCallback.edge == Gravity.LEFT;
                // Target left edge for the peek. For a 300-pixel left drawer and an offset of 20,
                // left is -300 + 20 = -280, leaving 20 pixels visible. For a right drawer in a
                // 1080-wide layout, left is 1080 - 20 = 1060.
                if (fromLeft) {
                    childAt = drawerLayout.case__2(Gravity.LEFT);
                    if (childAt != null) {
                        left = -childAt.getWidth();
                    }
                    else {
                        left = 0;
                    }
                    left += edgeOffset;
                }
                else {
                    childAt = drawerLayout.case__2(Gravity.RIGHT);
                    left = drawerLayout.getWidth() - edgeOffset;
                }
                // The drawer moves only if it sits further out than the peek position: left of the
                // target for a left drawer, right of it for a right drawer. A missing drawer skips
                // everything.
                if (childAt != null && ((fromLeft && childAt.getLeft() < left) || (!fromLeft && childAt.getLeft() > left))) {
                    // The peek goes ahead only when goto__3 returns 0 for this child.
                    if (drawerLayout.goto__3(childAt) == 0) {
                        final DrawerParams layoutParams = (DrawerParams) childAt.getLayoutParams();
                        // The child's current top is passed, so only the horizontal position
                        // changes.
                        dragCallback.dragHelper.static__3(childAt, left, childAt.getTop());
                        layoutParams.isPeeking = true;
                        drawerLayout.invalidate();
                        int gravity;
                        if (dragCallback.edge == Gravity.LEFT) {
                            gravity = Gravity.RIGHT;
                        }
                        else {
                            gravity = Gravity.LEFT;
                        }
                        // The drawer on the opposite edge is passed to new__3.
                        childAt2 = drawerLayout.case__2(gravity);
                        if (childAt2 != null) {
                            drawerLayout.new__3(childAt2);
                        }
                        // private__3 makes this happen once. ACTION_CANCEL is sent to
                        // every child to end its current touch handling, and the event is recycled
                        // only after the last dispatch.
                        if (!drawerLayout.private__3) {
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            for (int childCount = drawerLayout.getChildCount(), i2 = 0; i2 < childCount; ++i2) {
                                drawerLayout.getChildAt(i2).dispatchTouchEvent(obtain);
                            }
                            obtain.recycle();
                            drawerLayout.private__3 = true;
                        }
                    }
                }
                return;
            default:
                final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) obj;
                // Reads the delegate class name from the input data. TextUtils.isEmpty treats both
                // null and "" as empty, and either case ends in failure.
                final String string = constraintTrackingWorker.getInputData().new__3("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty((CharSequence)string)) {
                    TransactionScope.obtain().begin();
                    constraintTrackingWorker.public__3.break__3(new FailureResult());
                }
                else {
                    // Builds the delegate through the worker factory from the class name and
                    // while__3. A null delegate also ends in failure.
                    constraintTrackingWorker.return__3 = constraintTrackingWorker.getWorkerFactory().for__3(constraintTrackingWorker.getApplicationContext(), string, constraintTrackingWorker.while__3);
                    if (constraintTrackingWorker.return__3 == null) {
                        TransactionScope.obtain().commit();
                        constraintTrackingWorker.public__3.break__3(new FailureResult());
                    }
                    else {
                        // Looks up this worker's own WorkSpec by id; if there is none, the result
                        // is failure.
                        final WorkSpec workSpecById = WorkManager.getInstance(constraintTrackingWorker.getApplicationContext()).database.workSpecDao().getWorkSpecById(constraintTrackingWorker.getId().toString());
                        if (workSpecById == null) {
                            constraintTrackingWorker.public__3.break__3(new FailureResult());
                        }
                        else {
                            final WorkConstraintsTracker workConstraintsTracker = new WorkConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                            // The tracker is given only this spec and is then queried for this id.
                            workConstraintsTracker.replace(Collections.singletonList(workSpecById));
                            if (workConstraintsTracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
                                TransactionScope.obtain().commit();
                                try {
                                    final ListenableFuture<WorkResult> startWork = constraintTrackingWorker.return__3.startWork();
                                    // With constraints met, the delegate is started, and the
                                    // listener is attached on the background executor to handle
                                    // its future.
                                    startWork.addListener((Runnable)new androidx.paging.case_(28, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                                }
                                catch (final Throwable t2) {
                                    // If startWork throws, the outcome is chosen under the
                                    // import__3 lock: retry when native__3 is set, failure
                                    // otherwise.
                                    TransactionScope.obtain().commitWithErrors(new Throwable[] {t2});
                                    synchronized (constraintTrackingWorker.import__3) {
                                        if (constraintTrackingWorker.native__3) {
                                            TransactionScope.obtain().commit();
                                            constraintTrackingWorker.public__3.break__3(new RetryResult());
                                        }
                                        else {
                                            constraintTrackingWorker.public__3.break__3(new FailureResult());
                                        }
                                    }
                                }
                            }
                            else {
                                // Constraints that are not met give a retry result rather than a
                                // failure.
                                TransactionScope.obtain().commit();
                                constraintTrackingWorker.public__3.break__3(new RetryResult());
                            }
                        }
                    }
                }
                return;
        }
    }
}
