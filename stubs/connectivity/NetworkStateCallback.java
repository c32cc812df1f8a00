// Stand-in: the network callback of a network state monitor (a library internal).
package connectivity;

import android.net.ConnectivityManager;

public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
}
