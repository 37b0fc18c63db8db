/*
 * Shows a screen with one start button that plays a rewarded ad and then opens Activity_1. The
 * string in FireBase.Network picks the ad: "applovin" uses ApplovinAds, "facebook" uses
 * FacebookAds, and any other value opens Activity_1 at once with no ad. onCreate builds only the
 * helper that matches the network value, and the click handler reads the same value again to
 * choose which helper to call.
 */
package com.dorrelin.TheVermanderCurse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_12 extends AppCompatActivity {


    /**
     * Untitled progress dialog, dismissed on every path just before Activity_1 is started.
     */
    Dialog dialog_loading;
    Button start;

    ApplovinAds applovinAds;
    FacebookAds facebookAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_12);

        // Network must be non-null here because equals is called on it; one helper or none is
        // created, and the other field stays null.
        if(FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(this);
        }else if(FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(this);
        }

        dialog_loading = new Dialog(this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        // Touches outside the dialog do not close it, so it stays until the code calls dismiss.
        dialog_loading.setCanceledOnTouchOutside(false);

        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(FireBase.Network.equals("applovin")){

                    // Navigation waits for the callback, so Activity_1 opens only when ApplovinAds
                    // calls onAdFinished; this activity is not finished and stays on the back
                    // stack.
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {

                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_12.this, Activity_1.class);
                            startActivity(intent);

                        }
                    });

                }else if(FireBase.Network.equals("facebook")){

                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {

                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_12.this, Activity_1.class);
                            startActivity(intent);

                        }
                    });

                }else {

                    // No known network matched, so Activity_1 opens right away without an ad.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_12.this, Activity_1.class);
                    startActivity(intent);

                }

            }
        });

    }

}
