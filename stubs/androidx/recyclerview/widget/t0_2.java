// Stand-in: R8 name of recyclerview's ViewBoundsCheck.Callback (package-private there), as the app's merged
// hubs implement it: a child's end ([return__3]) and start ([goto__3]), the parent's end ([throw__3]) and
// start ([break__3]), a child by index ([import__3]).
package androidx.recyclerview.widget;

import android.view.View;

public interface t0_2 {
    int return__3(View view);

    int throw__3();

    View import__3(int index);

    int break__3();

    int goto__3(View view);
}
