/*
 * Abstract class with no members; subclasses inherit nothing from it.
 */
package transport.backend;

public abstract class BackendProvider {

}
