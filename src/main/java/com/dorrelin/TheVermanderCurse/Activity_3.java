/*
 * Offers two choice buttons, male and female, and both lead to Activity_3_2, showing an ad first
 * when an ad network is set. FireBase.Network is read in onCreate to build one ad helper and read
 * again in each click handler to choose between ApplovinAds.showInter and FacebookAds.showReward.
 * The next screen starts inside that helper's AdFinished callback. Any other network value
 * navigates immediately. Neither choice is stored, so both buttons behave the same.
 */
package com.dorrelin.TheVermanderCurse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_3 extends AppCompatActivity {


    Button male;
    Button female;

    /**
     * Dialog configured in onCreate and dismissed on each path right before Activity_3_2 starts.
     */
    Dialog dialog_loading;

    ApplovinAds applovinAds;
    FacebookAds facebookAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_3);

        male = findViewById(R.id.male);
        // The female button's view id is spelled Female with a capital F, and it must match the
        // layout activity_3.
        female = findViewById(R.id.Female);

        // Network must be non-null; only the matching helper is created, so the unused helper
        // field stays null.
        if(FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(this);
        } else if(FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(this);
        }

        dialog_loading = new Dialog(this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        dialog_loading.setCanceledOnTouchOutside(false);

        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(FireBase.Network.equals("applovin")){

                    // Activity_3_2 starts only from the callback, so nothing navigates until
                    // ApplovinAds calls onAdFinished; this activity stays on the back stack.
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {

                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_3.this, Activity_3_2.class);
                            startActivity(intent);

                        }
                    });

                } else if(FireBase.Network.equals("facebook")){

                    // The Facebook path uses the rewarded call, unlike the interstitial call on
                    // the AppLovin path.
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {

                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_3.this, Activity_3_2.class);
                            startActivity(intent);

                        }
                    });

                }else {

                    // Fallback for any other network value: no ad object exists, so the code
                    // navigates directly.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_3.this, Activity_3_2.class);
                    startActivity(intent);

                }

            }
        });

        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same three-way routing as the male button, with the same target, Activity_3_2.
                if(FireBase.Network.equals("applovin")){

                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {

                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_3.this, Activity_3_2.class);
                            startActivity(intent);

                        }
                    });

                }else if(FireBase.Network.equals("facebook")){

                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {

                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_3.this, Activity_3_2.class);
                            startActivity(intent);

                        }
                    });

                }else {

                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_3.this, Activity_3_2.class);
                    startActivity(intent);

                }

            }
        });

    }

}
