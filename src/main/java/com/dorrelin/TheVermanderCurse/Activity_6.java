/*
 * Shows a single next button that shows a rewarded ad and then opens Activity_7. onCreate creates
 * the ad helper chosen by FireBase.Network before it looks up the button; that order is harmless
 * because the helper is used only inside the click handler. When the callback fires, or at once
 * when no network matches, the handler dismisses the loading dialog and calls logAndStartActivity.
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

public class Activity_6 extends AppCompatActivity {

    Button next;
    ApplovinAds applovinAds;
    FacebookAds facebookAds;
    Dialog dialog_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_6);

        // With "applovin" only applovinAds is set, with "facebook" only facebookAds is set, and
        // with any other string neither is set.
        if (FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(this);
        } else if (FireBase.Network.equals("facebook")) {
            facebookAds = new FacebookAds(this);
        }

        // The dialog has no title bar and stays open when the user touches outside it.
        dialog_loading = new Dialog(this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        dialog_loading.setCanceledOnTouchOutside(false);

        next = findViewById(R.id.next);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FireBase.Network.equals("applovin")){
                    // Both ad branches use showReward. The move to Activity_7 happens inside
                    // onAdFinished, not right after the call returns.
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_6.this, Activity_7.class);
                            logAndStartActivity(Activity_6.this, intent);
                        }
                    });
                } else if (FireBase.Network.equals("facebook")) {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_6.this, Activity_7.class);
                            logAndStartActivity(Activity_6.this, intent);
                        }
                    });
                } else {
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_6.this, Activity_7.class);
                    logAndStartActivity(Activity_6.this, intent);
                }
            }
        });
    }

    /**
     * Logs a fixed line, skips a null intent, and otherwise starts the intent on the activity that
     * is passed in.
     */
    public static void logAndStartActivity(Activity_6 activity_6, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/dorrelin/TheVermanderCurse/Activity_6;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity_6.startActivity(intent);
    }


}
