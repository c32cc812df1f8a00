/*
 * Steps a Kotlin IntIterator from first toward last by step. The constructor decides emptiness
 * once. nextInt stops only when next equals last, so last must be reachable from first in whole
 * steps.
 */
package app.iter;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class RangeIterator extends IntIterator {

    public final int step;
    public final int last;
    public boolean hasRemaining;
    public int next;

    public RangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean remaining = true;
        // The range is empty when step is positive and first > last, or step is non-positive and
        // first < last; for example, (5, 1, 1) is empty.
        if (step <= 0 ? first < last : first > last) {
            remaining = false;
        }
        this.hasRemaining = remaining;
        this.next = !remaining ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // Last is returned once; a further call throws. For example, (1, 3, 1) yields 1, 2, 3.
        if (i == this.last) {
            if (!this.hasRemaining)
                throw new NoSuchElementException();
            this.hasRemaining = false;
        } else {
            this.next += this.step;
        }

        return i;
    }
}
