/*
 * Single-method callback interface whose onComplete takes no arguments and returns nothing.
 */
package app.location;

public interface LocationCallbackWrapper {

    void onComplete();
}
