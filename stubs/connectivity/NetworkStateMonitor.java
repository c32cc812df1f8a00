// Stand-in: a network state monitor (a library internal) as the app's merged runnable (androidx.paging.case_,
// kinds 1 and 2) stops it: its connectivity manager and context.
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkStateMonitor {
    public final Context context;
    public final ConnectivityManager connectivityManager;

    public NetworkStateMonitor(Context context) {
        this.context = context;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
