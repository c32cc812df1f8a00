// Stand-in: a pending step of Google Play services' DeferredLifecycleHelper, run once its delegate exists.
package app.lifecycle;

public interface PendingAction {
    void zab();
}
