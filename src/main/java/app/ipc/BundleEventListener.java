/*
 * Four-event Bundle callback interface; MultiEventStub maps transaction codes 5, 3, 4 and 2 to
 * these methods in order.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleEventListener extends IInterface {

    void onPrimary(Bundle value);

    void onSecondary(Bundle value);

    void onTertiary(Bundle value);

    void onQuaternary(Bundle value);
}
