/*
 * Lazy holder that computes its value once through an initializer and caches it. The value field
 * holds the UninitializedValue sentinel until an atomic compare-and-set publishes the first
 * finished result. Several threads may run the initializer at once, but only one result is kept
 * and returned to all of them.
 */
package app.util.lazy;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.InitializedLazyImpl;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class SafeLazy implements Lazy, Serializable {
    @NotNull
    public static final SafeLazyCompanion UNINITIALIZED_MARKER = new SafeLazyCompanion(null);
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class,
            Object.class, "value");
    public volatile Function0 initializer;
    public volatile Object value = UninitializedValue.INSTANCE;

    /**
     * Serialization writes an already initialized lazy carrying the forced value, so reading it
     * back never reruns the initializer.
     */
    private final Object writeReplace() {
        return new InitializedLazyImpl(getValue());
    }

    /**
     * Direct deserialization is refused; only the replacement object written by writeReplace can
     * be read back.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    @Override // app.util.lazy.Lazy
    public final Object getValue() {
        Object obj = this.value;
        if (obj != UninitializedValue.INSTANCE) {
            return obj;
        }
        Function0 function0 = this.initializer;
        if (function0 != null) {
            Object invoke = function0.invoke();
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = VALUE_UPDATER;
            UninitializedValue uninitializedValue = UninitializedValue.INSTANCE;
            // publish the computed value unless another thread got there first
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, uninitializedValue, invoke)) {
                    // Clearing the initializer after a successful compare-and-set drops the
                    // reference to it, and later callers take the fast path above.
                    this.initializer = null;
                    return invoke;
                }
            } while (atomicReferenceFieldUpdater.get(this) == uninitializedValue);
        }
        // This line is reached when another thread published first or had already cleared the
        // initializer, so the stored winner's value is returned, not this thread's result.
        return this.value;
    }

    @Override
    public final String toString() {
        // Only the value already stored is checked here, so toString never triggers the
        // computation.
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
