/*
 * Abstract binder stub for ServiceInterface, registered with a null descriptor.
 */
package app.ipc;

public abstract class BaseStubOne extends StubBinder implements ServiceInterface {

    public static final int FIRST_CODE=0;

    protected BaseStubOne() {
        super(null);
    }
}
