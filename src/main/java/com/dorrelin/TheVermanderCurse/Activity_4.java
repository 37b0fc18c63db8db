/*
 * Shows one start button that plays an ad from whichever network FireBase.Network names, then
 * opens Activity_5. onCreate creates the ad helper for that network string, builds a loading
 * dialog and wires the button. The click handler reads FireBase.Network again and takes the
 * matching branch, so it calls the helper created for that value. Every branch ends by dismissing
 * the dialog and calling logAndStartActivity to open the next screen.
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

public class Activity_4 extends AppCompatActivity {

    Button start;
    ApplovinAds applovinAds;
    FacebookAds facebookAds;
    Dialog dialog_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_4);

        start = findViewById(R.id.start);

        // At most one helper is created: "applovin" sets only applovinAds and leaves facebookAds
        // null, and any other value leaves both null.
        if (FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(this);
        } else if (FireBase.Network.equals("facebook")) {
            facebookAds = new FacebookAds(this);
        }

        // The loading dialog has no title bar, and a touch outside it does not cancel it.
        dialog_loading = new Dialog(this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        dialog_loading.setCanceledOnTouchOutside(false);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FireBase.Network.equals("applovin")){
                    // The AppLovin branch calls showInter, while the Facebook branch calls
                    // showReward. In both, navigation waits for the onAdFinished callback.
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_4.this, Activity_5.class);
                            logAndStartActivity(Activity_4.this, intent);
                        }
                    });
                } else if (FireBase.Network.equals("facebook")) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_4.this, Activity_5.class);
                            logAndStartActivity(Activity_4.this, intent);
                        }
                    });
                } else {
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_4.this, Activity_5.class);
                    logAndStartActivity(Activity_4.this, intent);
                }
            }
        });
    }

    /**
     * Static helper that takes the activity as an argument. It first logs a fixed line, then
     * starts the intent. A null intent is logged but not started.
     */
    public static void logAndStartActivity(Activity_4 activity_4, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/dorrelin/TheVermanderCurse/Activity_4;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity_4.startActivity(intent);
    }


}
