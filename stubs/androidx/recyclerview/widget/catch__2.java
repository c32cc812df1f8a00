// Stand-in: an R8-renamed holder of a toast's arguments as the app's merged runnable shows it: the maker's
// factory [case__2], the duration [new__3] and the text [try__3].
package androidx.recyclerview.widget;

public class catch__2 {
    public Object case__2;
    public int new__3;
    public Object try__3;
}
