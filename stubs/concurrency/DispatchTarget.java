// Stand-in: a coroutine dispatcher as the app's merged runnable (androidx.paging.case_) resumes on it.
package concurrency;

public interface DispatchTarget {
}
