/*
 * Adapts ComplaintTagActivity lookups to a Kotlin Function0: the constructor fixes an activity and
 * an index, and each invoke call returns the value of the static accessor that index selects.
 */
package complaint;

import com.belralin.chatgptassist.ui.complaint.ComplaintTagActivity;

import kotlin.jvm.functions.Function0;

public final class ComplaintTagInvoker implements Function0<Object> {
   public final int index;  public final ComplaintTagActivity activity;
   public ComplaintTagInvoker(ComplaintTagActivity activity,  int index) {
      this.index = index;
      this.activity= activity;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            result = ComplaintTagActivity.roomIdOf(this.activity);
            break;
         case 1:
            result = ComplaintTagActivity.clickIconNameListOf(this.activity);
            break;
         case 2:
            result = ComplaintTagActivity.clickIconDrawableOf(this.activity);
            break;
         // Index 3 and any other value outside 0 to 2, including negatives, return the unclicked
         // icon drawable.
         default:
            result = ComplaintTagActivity.unClickIconDrawableOf(this.activity);
      }

      return result;
   }
}
