/*
 * Shows one next button that shows a rewarded ad and then opens Activity_8. The network string in
 * FireBase.Network is read in onCreate, to create the matching ad helper, and again on each click,
 * to pick which helper to call. The two reads must agree, because only the helper for the first
 * value exists. Every branch dismisses the loading dialog before calling logAndStartActivity.
 */
package com.dorrelin.TheVermanderCurse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

public class Activity_7 extends AppCompatActivity {
    Button next;
    ApplovinAds applovinAds;
    FacebookAds facebookAds;
    Dialog dialog_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_7);

        // Creates only the ad helper for the named network, so the other field stays null.
        if (FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(this);
        } else if (FireBase.Network.equals("facebook")) {
            facebookAds = new FacebookAds(this);
        }

        // A dialog with no title bar that outside touches cannot cancel. It uses the
        // progress_dialog layout.
        dialog_loading = new Dialog(this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        dialog_loading.setCanceledOnTouchOutside(false);

        next = findViewById(R.id.next);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FireBase.Network.equals("applovin")){
                    // The rewarded ad runs first, and Activity_8 opens only from the onAdFinished
                    // callback.
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_7.this, Activity_8.class);
                            logAndStartActivity(Activity_7.this, intent);
                        }
                    });
                } else if (FireBase.Network.equals("facebook")) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_7.this, Activity_8.class);
                            logAndStartActivity(Activity_7.this, intent);
                        }
                    });
                } else {
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_7.this, Activity_8.class);
                    logAndStartActivity(Activity_7.this, intent);
                }
            }
        });
    }

    /**
     * Static launcher that logs a fixed line and then starts the intent. A null intent ends the
     * call after logging.
     */
    public static void logAndStartActivity(Activity_7 activity_7, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/dorrelin/TheVermanderCurse/Activity_7;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity_7.startActivity(intent);
    }


}
