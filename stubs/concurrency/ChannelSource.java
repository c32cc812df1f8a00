// Stand-in: kotlinx.coroutines' CancellableContinuation as the app's merged runnable (androidx.paging.case_,
// kinds 15 and 16: a Handler dispatcher's delayed resume) resumes it on a dispatcher. Nothing in the app
// creates one: left abstract.
package concurrency;

public interface ChannelSource {
    void resumeOn(Object dispatcher, Object value);
}
