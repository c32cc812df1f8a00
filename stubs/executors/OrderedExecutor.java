// Stand-in: a serial executor's task wrapper (androidx.paging.case_ kind 27) hands the next task on to it.
package executors;

public interface OrderedExecutor {
    void runNext();
}
