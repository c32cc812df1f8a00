// Stand-in: a state holder's update (a library internal) as the app's merged runnable applies a time to it;
// nothing in the app creates one.
package state;

public interface StateMachine extends StateSource {
    void apply(Object time, Object unit);
}
