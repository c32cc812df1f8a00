/*
 * Single-method Bundle callback that ServiceStub calls for transaction code 2.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleHandler extends IInterface {

    void handle(Bundle value);
}
