/*
 * Reports that no class is a record and rejects every record lookup. isRecord returns false, and
 * the accessor, constructor and component-name methods each throw UnsupportedOperationException.
 */
package app.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.message.ViewFinder;

public final class FallbackRecordSupport extends ViewFinder {
    @Override
    public final boolean isRecord(Class<?> clazz) {
        // Returning false is what keeps correct callers away from the three methods below.
        return false;
    }

    @Override
    public final Method getRecordAccessor(Class<?> recordClass, Field field) {
        // Reaching here means a caller skipped the isRecord check.
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Constructor<?> getRecordConstructor(Class<?> clazz) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final String[] getRecordComponentNames(Class<?> clazz) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    public FallbackRecordSupport() {
        super(0);
    }
}
