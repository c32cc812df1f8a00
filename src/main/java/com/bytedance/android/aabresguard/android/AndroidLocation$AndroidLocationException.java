/*
 * Defines a checked exception carrying only a message; serialVersionUID pins its serialized form.
 */
package com.bytedance.android.aabresguard.android;

public final class AndroidLocation$AndroidLocationException extends Exception {
   private static final long serialVersionUID = 1L;

   public AndroidLocation$AndroidLocationException(String message) {
      super(message);
   }
}
