/*
 * Shows accept and decline buttons whose handlers do the same thing. Each one shows a rewarded ad
 * from the network named by FireBase.Network and then opens Activity_6, so the user's choice does
 * not change where they go next. onCreate finds both buttons, creates the one ad helper that
 * matches the network string and prepares a loading dialog. The ad callbacks, or the no-network
 * branch, dismiss the dialog and go through logAndStartActivity.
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

public class Activity_5 extends AppCompatActivity {

    /**
     * The accept and decline buttons are wired to identical listeners.
     */
    Button accept, decline;
    ApplovinAds applovinAds;
    FacebookAds facebookAds;
    Dialog dialog_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_5);

        accept = findViewById(R.id.accept);
        decline = findViewById(R.id.decline);

        // Only the helper for the named network is created. The other helper stays null, and the
        // click handlers reach it only when the string matches that helper's network.
        if (FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(this);
        } else if (FireBase.Network.equals("facebook")) {
            facebookAds = new FacebookAds(this);
        }

        // The loading dialog has no title and ignores touches outside it. It is only dismissed
        // here, before each switch to the next screen.
        dialog_loading = new Dialog(this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        dialog_loading.setCanceledOnTouchOutside(false);

        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FireBase.Network.equals("applovin")){
                    // The AppLovin branch uses the rewarded call. The intent to Activity_6 is
                    // built only after onAdFinished fires.
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_5.this, Activity_6.class);
                            logAndStartActivity(Activity_5.this, intent);
                        }
                    });
                } else if (FireBase.Network.equals("facebook")) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_5.this, Activity_6.class);
                            logAndStartActivity(Activity_5.this, intent);
                        }
                    });
                } else {
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_5.this, Activity_6.class);
                    logAndStartActivity(Activity_5.this, intent);
                }
            }
        });

        // This listener is the same as the accept listener: same ad call and same destination.
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FireBase.Network.equals("applovin")){
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_5.this, Activity_6.class);
                            logAndStartActivity(Activity_5.this, intent);
                        }
                    });
                } else if (FireBase.Network.equals("facebook")) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_5.this, Activity_6.class);
                            logAndStartActivity(Activity_5.this, intent);
                        }
                    });
                } else {
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_5.this, Activity_6.class);
                    logAndStartActivity(Activity_5.this, intent);
                }
            }
        });
    }

    /**
     * Static helper that logs a fixed line and then starts the given intent. It returns early on
     * null, but every caller here passes a newly built intent.
     */
    public static void logAndStartActivity(Activity_5 activity_5, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/dorrelin/TheVermanderCurse/Activity_5;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity_5.startActivity(intent);
    }


}
