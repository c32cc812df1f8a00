/*
 * Marker binder interface with no methods, implemented by SecondServiceProxy and BaseStubOne.
 */
package app.ipc;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
