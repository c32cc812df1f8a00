package app.ipc;

import android.os.IInterface;

/**
 * Marker interface with no methods; FirstServiceProxy and BaseStubTwo implement it.
 */
public interface FirstInterface extends IInterface {
}
