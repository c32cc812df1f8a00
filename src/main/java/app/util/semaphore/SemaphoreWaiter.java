/*
 * Contract with an await that takes a Continuation2 frame and returns an Object, and a release
 * that takes an object.
 */
package app.util.semaphore;

import app.util.continuation.Continuation2;

public interface SemaphoreWaiter {
    Object await(Continuation2 frame);

    void release(Object obj);
}
