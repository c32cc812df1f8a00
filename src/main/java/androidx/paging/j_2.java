package androidx.paging;

import com.google.android.gms.common.api.internal.RemoteCall;

public abstract class j_2 implements RemoteCall {
   /**
    * This is the end-of-pagination flag that subclasses compare on in equals and hashCode.
    */
   public boolean class__2;

   public j_2(boolean endOfPaginationReached) {
      this.class__2 = endOfPaginationReached;
   }

   public j_2() {
   }

   /** A load state is no remote call: it does nothing when called as one. */
   @Override
   public void accept(Object client, Object source) throws android.os.RemoteException {
   }
}
