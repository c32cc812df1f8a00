// Stand-in: kotlinx.coroutines' LimitedDispatcher as its worker (androidx.paging.case_ kind 17) runs it: its
// dispatcher and its queue of tasks. Nothing in the app creates one: left abstract.
package scheduling;

import concurrency.TaskDispatcher;

public abstract class LimitedTaskQueue {
    public TaskDispatcher dispatcher;

    public abstract Runnable nextTask();
}
