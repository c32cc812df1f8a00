// Stand-in: kotlinx.coroutines' CoroutineDispatcher as the limited dispatcher's worker
// (androidx.paging.case_ kind 17) asks it to dispatch again.
package concurrency;

public interface TaskDispatcher {
    boolean isDispatchNeeded(Object context);

    void dispatch(Object context, Runnable block);
}
