/*
 * Abstract binder stub for FirstInterface, registered with a null descriptor.
 */
package app.ipc;

public abstract class BaseStubTwo extends StubBinder implements FirstInterface {

    public static final int FIRST_CODE=0;

    protected BaseStubTwo() {
        super(null);
    }
}
