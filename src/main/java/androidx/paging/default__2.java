/*
 * Abstract base implementing kotlinx.coroutines.flow.class_ without adding any members.
 */
package androidx.paging;

public abstract class default__2 implements kotlinx.coroutines.flow.class_ {
}
