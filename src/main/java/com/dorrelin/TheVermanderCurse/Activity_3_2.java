/*
 * Shows a privacy button and a skip button that both lead to Activity_4, showing an ad first when
 * an ad network is set. FireBase.Network chooses in onCreate which ad helper to build and chooses
 * again on each click which one to call. AppLovin shows an interstitial and Facebook a rewarded
 * ad, and Activity_4 starts from the helper's AdFinished callback. Any other value goes straight
 * to Activity_4. Both buttons run the same code, so the screen only branches on the ad network,
 * not on the button pressed.
 */
package com.dorrelin.TheVermanderCurse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_3_2 extends AppCompatActivity {


    Button privacy;
    Button skip;

    /**
     * Dialog set up once and dismissed on every path before Activity_4 starts.
     */
    Dialog dialog_loading;
    ApplovinAds applovinAds;
    FacebookAds facebookAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_32);

        // The layout activity_32 must hold views with ids male and Female: privacy takes the first
        // and skip the second, and a missing id leaves the field null, so setOnClickListener below
        // would fail.
        privacy = findViewById(R.id.male);
        skip = findViewById(R.id.Female);

        // The helper chosen here must match the value the click handlers read later, since the
        // other helper field is left null.
        if(FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(this);
        } else if(FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(this);
        }

        dialog_loading = new Dialog(this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        dialog_loading.setCanceledOnTouchOutside(false);

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(FireBase.Network.equals("applovin")){

                    // Activity_4 opens only when ApplovinAds calls onAdFinished; this activity is
                    // not finished and remains on the back stack.
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {

                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_3_2.this, Activity_4.class);
                            startActivity(intent);

                        }
                    });

                } else if(FireBase.Network.equals("facebook")){

                    // The Facebook path calls showReward rather than an interstitial method.
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {

                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_3_2.this, Activity_4.class);
                            startActivity(intent);

                        }
                    });

                }else {

                    // No known network matched, so Activity_4 starts at once.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_3_2.this, Activity_4.class);
                    startActivity(intent);

                }

            }
        });

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Skip follows exactly the same routing as privacy and also ends at Activity_4.
                if(FireBase.Network.equals("applovin")){

                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {

                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_3_2.this, Activity_4.class);
                            startActivity(intent);

                        }
                    });

                }else if(FireBase.Network.equals("facebook")){

                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {

                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_3_2.this, Activity_4.class);
                            startActivity(intent);

                        }
                    });

                }else {

                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_3_2.this, Activity_4.class);
                    startActivity(intent);

                }

            }
        });

    }

}
