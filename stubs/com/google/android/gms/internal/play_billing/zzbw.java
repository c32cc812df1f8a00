// Stand-in for Google Play Billing (5+), under the library's internal (R8) name: its immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.List;

public final class zzbw extends AbstractList<Object> {
    private static final zzbw EMPTY = new zzbw();

    private zzbw() {
    }

    /** The empty list. */
    @SuppressWarnings("unchecked")
    public static <E> List<E> zzk() {
        return (List<E>) (List<?>) EMPTY;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
