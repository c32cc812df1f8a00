// Stand-in: viewpager2's accessibility provider as the merged callback app.bridge.MultiCallbackAdapter reads it:
// the pager it serves ([host]).
package app.pager;

public class ContextRecord {
    public final Object host;

    public ContextRecord(Object host) {
        this.host = host;
    }
}
