// Stand-in: kotlinx.coroutines' Handler dispatcher as the app's merged runnable (androidx.paging.case_) resumes
// on it.
package handler;

public interface HandlerDispatcher {
}
