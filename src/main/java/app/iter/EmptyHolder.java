/*
 * A stateless class whose two constructors do nothing; the int is ignored.
 */
package app.iter;

public class EmptyHolder {
    public EmptyHolder() {}

    public EmptyHolder(int i) {
    }
}
