// Stand-in: a holder of one value (the billing setup callback's client, androidx.paging.case_ kind 8).
package holders;

public class ValueHolder {
    public Object value;
}
