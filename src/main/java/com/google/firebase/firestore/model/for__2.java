/*
 * Comparator that picks its ordering by kind: 0 to 6 defer to static helpers for documents,
 * document keys, field indexes, mutable documents, field filters, delayed queue tasks and
 * comparables, 7 uses natural order, and any other kind compares byte arrays.
 */
package com.google.firebase.firestore.model;

import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Util;

import java.util.Comparator;

public final class for__2 implements Comparator {
    public final int class__2;

    public for__2(int kind) {
        this.class__2 = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (class__2) {
            case 0:
                return Document.for__3((Document) obj, (Document) obj2);
            case 1:
                return ((DocumentKey) obj).compareTo((DocumentKey) obj2);
            case 2:
                return FieldIndex.for__3((FieldIndex) obj, (FieldIndex) obj2);
            case 3:
                return FieldIndex.IndexOffset.for__3((MutableDocument) obj, (MutableDocument) obj2);
            case 4:
                return TargetIndexMatcher.for__3((FieldFilter) obj, (FieldFilter) obj2);
            case 5:
                return AsyncQueue.for__3((AsyncQueue.DelayedTask) obj, (AsyncQueue.DelayedTask) obj2);
            case 6:
                return Util.for__3((Comparable) obj, (Comparable) obj2);
            case 7:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            default:
                // Orders byte arrays by length first, then byte by byte
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Only arrays of equal length reach the loop, so indexing both arrays with i stays
                // in range.
                if (bArr.length == bArr2.length) {
                    for (int i = 0; i < bArr.length; i++) {
                        byte b = bArr[i];
                        byte b2 = bArr2[i];
                        if (b != b2) {
                            // Bytes are signed, so -128 sorts before 1; comparing {1, -128} with
                            // {1, 5} returns -128 - 5 = -133, a negative result.
                            return b - b2;
                        }
                    }
                    // Equal lengths with identical bytes, including two empty arrays, compare as
                    // equal.
                    return 0;
                }
                // Subtracting lengths puts shorter arrays first whatever their contents: a 2-byte
                // array against a 3-byte array gives 2 - 3 = -1.
                return bArr.length - bArr2.length;
        }
    }
}
