// Stand-in: a state holder (a library internal) that the app's merged runnable (androidx.paging.case_ kind 18)
// hands a time to; nothing in the app creates one.
package state;

public interface StateSource {
}
