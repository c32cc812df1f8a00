package app.billing;

/**
 * The purchase check's billing roles as the merged callback app.bridge.MultiCallbackAdapter names them:
 * once the billing client is ready, the purchase check (kind 22) queries again ([dispatchUpdateCurrent]);
 * once a purchases query has set or cleared the VIP flag, the picture screen's image state is read again
 * ([updateImageState], [refreshImageState]).
 */
public interface BillingListener extends FragmentUnitAction, BillingCallback {
    void dispatchUpdateCurrent();

    void updateImageState();

    void refreshImageState();

    @Override
    default void onReady() {
        dispatchUpdateCurrent();
    }

    @Override
    default void onVipChecked() {
        updateImageState();
    }

    @Override
    default void onNoPurchases() {
        refreshImageState();
    }
}
