/*
 * Fixed-size block of semaphore slots kept in an atomic array of SEGMENT_SIZE entries. Its
 * constructor passes an id, another SemaphoreSegment and an int to CoroutineBase.
 */
package app.util.semaphore;

import app.util.concurrent.CoroutineBase;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends CoroutineBase {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConfig.SEGMENT_SIZE);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
    }

    @Override // app.util.concurrent.CoroutineBase
    public final int getMaxSlots() {
        // Returns the same constant used to size slots, so the reported capacity always equals the
        // array length.
        return SemaphoreConfig.SEGMENT_SIZE;
    }

    @Override // app.util.concurrent.CoroutineBase
    public final void onSlotCleaned(int i, CoroutineContext coroutineContext) {
        // The cleaned slot is overwritten with the CANCELLED marker before remove() is called on
        // this segment.
        this.slots.set(i, SemaphoreConfig.CANCELLED);
        remove();
    }
}
