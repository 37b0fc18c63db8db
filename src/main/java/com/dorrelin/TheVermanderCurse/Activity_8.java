/*
 * Shows one next button that shows a rewarded ad and then opens Activity_9. onCreate finds the
 * button, creates the ad helper that matches FireBase.Network and prepares a loading dialog. The
 * click handler checks the same string to choose between the two helpers or no ad at all. Each
 * path ends in logAndStartActivity after the dialog is dismissed.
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

public class Activity_8 extends AppCompatActivity {
    Button next;
    ApplovinAds applovinAds;
    FacebookAds facebookAds;
    Dialog dialog_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_8);

        next = findViewById(R.id.next);

        // Only one of the two helper fields is set, depending on the network string; neither is
        // set if the string matches no known name.
        if (FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(this);
        } else if (FireBase.Network.equals("facebook")) {
            facebookAds = new FacebookAds(this);
        }

        // The dialog has no title bar, and touches outside it do not cancel it.
        dialog_loading = new Dialog(this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        dialog_loading.setCanceledOnTouchOutside(false);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FireBase.Network.equals("applovin")){
                    // The AppLovin and Facebook branches both use rewarded calls. Activity_9 opens
                    // only when onAdFinished runs.
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_8.this, Activity_9.class);
                            logAndStartActivity(Activity_8.this, intent);
                        }
                    });
                } else if (FireBase.Network.equals("facebook")) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_8.this, Activity_9.class);
                            logAndStartActivity(Activity_8.this, intent);
                        }
                    });
                } else {
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_8.this, Activity_9.class);
                    logAndStartActivity(Activity_8.this, intent);
                }
            }
        });
    }

    /**
     * Logs a fixed line, returns if the intent is null, and otherwise starts it from the activity
     * that is passed in.
     */
    public static void logAndStartActivity(Activity_8 activity_8, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/dorrelin/TheVermanderCurse/Activity_8;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity_8.startActivity(intent);
    }


}
