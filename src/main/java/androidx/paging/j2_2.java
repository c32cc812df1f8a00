/*
 * Empty abstract base for load results such as the invalid marker.
 */
package androidx.paging;

public abstract class j2_2 {
}
