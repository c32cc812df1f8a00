/*
 * Holds shared state constants: the ThrottledSettingClickListener singleton as the default state,
 * and five throws__2 instances, each built from its own label and the integer 2.
 */
package app.state;

import com.android.billingclient.api.throws__2;

public abstract class StateConstants {

    public static final ThrottledSettingClickListener DEFAULT_STATE = ThrottledSettingClickListener.INSTANCE;

    /**
     * Each constant is a separate instance, even though all five pass the same second argument, 2.
     */
    public static final throws__2 REG_STATE = new throws__2("STATE_REG", 2);

    public static final throws__2 COMPLETED_STATE = new throws__2("STATE_COMPLETED", 2);

    public static final throws__2 CANCELLED_STATE = new throws__2("STATE_CANCELLED", 2);

    public static final throws__2 NO_RESULT_VALUE = new throws__2("NO_RESULT", 2);

    public static final throws__2 PARAM_CLAUSE_ZERO = new throws__2("PARAM_CLAUSE_0", 2);
}
