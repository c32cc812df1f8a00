// Stand-in: the broadcast receiver of a network state monitor (a library internal) before API 24; it keeps
// nothing of what it is told.
package connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
