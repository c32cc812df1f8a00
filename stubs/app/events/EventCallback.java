// Stand-in: an interface that the merged callback app.bridge.MultiCallbackAdapter implements (an event to
// log), with the member it defines.
package app.events;

public interface EventCallback {
    void addSpring();
}
