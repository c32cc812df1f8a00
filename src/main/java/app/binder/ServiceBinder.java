/*
 * Final Binder subclass with no members of its own, so it behaves exactly as android.os.Binder.
 */
package app.binder;

import android.os.Binder;

public final class ServiceBinder extends Binder {
}
