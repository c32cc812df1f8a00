/*
 * Abstract merger that combines an ArrayList of inputs into one AdSlotWrapper. Loading the class
 * calls TransactionScope.tagWithPrefix once.
 */
package app.util4;

import java.util.ArrayList;

public abstract class InputMergerBase {

    public static final int MERGER_ID;

    static {
        MERGER_ID = 0;
        TransactionScope.tagWithPrefix("InputMerger");
    }

    public abstract AdSlotWrapper merge(ArrayList arrayList);
}
