// The renamer's name for a piece of Firebase datatransport's runtime (events are logged here, never sent): finds the factory of a named backend among those the app's manifest declares.
package backends;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import com.google.android.datatransport.cct.CctBackendFactory;

public final class BackendFactoryLookup {
    private final Context context;

    public BackendFactoryLookup(Context context) {
        this.context = context;
    }

    /** The factory for [name], or null when no backend of that name is declared. */
    public CctBackendFactory getFactory(String name) {
        Bundle metadata = null;
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(
                    new android.content.ComponentName(context, "com.google.android.datatransport.runtime.backends.TransportBackendDiscovery"),
                    PackageManager.GET_META_DATA);
            metadata = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (metadata == null || metadata.getString("backend:" + name) == null) {
            return null;
        }
        return new CctBackendFactory();
    }
}
