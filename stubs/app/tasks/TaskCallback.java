// Stand-in: the robot list's interstitial listener under the names the merged callback
// app.bridge.MultiCallbackAdapter gives its members: how the load ended ([setAdLoadStartInRobot]) and what
// happens once the ad is closed ([startRobotAds]).
package app.tasks;

import ads.AdResultListener;

public interface TaskCallback extends AdResultListener {
    void setAdLoadStartInRobot(boolean loaded);

    void startRobotAds();

    @Override
    default void onResult(boolean loaded) {
        setAdLoadStartInRobot(loaded);
    }

    @Override
    default void onDismissed() {
        startRobotAds();
    }
}
