/*
 * Bundle result callback that ServiceStubTwo calls for transaction code 2.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleResultListener extends IInterface {

    void onResult(Bundle value);
}
