package com.dorrelin.TheVermanderCurse;

import android.app.Activity;

/**
 * Stand-in for the app's AppLovin ad wrapper, whose ad SDK is not served here. It shows no ad and
 * calls the given AdFinished back at once, as the wrapper does when its ad is closed or none could
 * be loaded.
 */
public class ApplovinAds {

    public interface AdFinished {
        void onAdFinished();
    }

    public ApplovinAds(Activity activity) {
    }

    public void showInter(AdFinished adFinished) {
        adFinished.onAdFinished();
    }

    public void showReward(AdFinished adFinished) {
        adFinished.onAdFinished();
    }
}
