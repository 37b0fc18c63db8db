/*
 * Offers two choice buttons, adult and minor, and both lead to Activity_3, showing an ad first
 * when an ad network is set. The string in FireBase.Network decides in onCreate which ad helper is
 * created and decides again at click time which one is used. ApplovinAds shows an interstitial and
 * FacebookAds a rewarded ad, and each opens Activity_3 from its AdFinished callback. Any other
 * network value skips the ad and navigates at once. The choice itself is not stored, because both
 * buttons take the same path.
 */
package com.dorrelin.TheVermanderCurse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_2 extends AppCompatActivity {


    Button adult;
    Button minor;

    /**
     * One dialog serves both buttons: it is created once in onCreate and dismissed on every path
     * before Activity_3 starts.
     */
    Dialog dialog_loading;

    ApplovinAds applovinAds;
    FacebookAds facebookAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_2);

        adult = findViewById(R.id.adult);
        minor = findViewById(R.id.minor);

        // Only the helper for the current Network value is built, so the click handlers rely on
        // that value staying the same after onCreate; the other helper field is null.
        if(FireBase.Network.equals("applovin")){
            applovinAds = new ApplovinAds(this);
        } else if(FireBase.Network.equals("facebook")){
            facebookAds = new FacebookAds(this);
        }

        dialog_loading = new Dialog(this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        dialog_loading.setCanceledOnTouchOutside(false);

        adult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The loading dialog stays up while the ad runs, and its dismissal is tied to the
                // ad's completion callback or to the no-network branch.
                dialog_loading.show();

                if(FireBase.Network.equals("applovin")){

                    // Activity_3 opens only after the helper calls onAdFinished; until then the
                    // dialog stays visible and cannot be closed by touching outside it.
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {

                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_2.this, Activity_3.class);
                            startActivity(intent);

                        }
                    });

                } else if(FireBase.Network.equals("facebook")){

                    // The Facebook path calls showReward, while the AppLovin path above calls
                    // showInter.
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {

                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_2.this, Activity_3.class);
                            startActivity(intent);

                        }
                    });

                }else {

                    // No known network matched, so the dialog just shown is closed and Activity_3
                    // opens immediately.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_2.this, Activity_3.class);
                    startActivity(intent);

                }

            }
        });

        minor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same routing as the adult button, except that the loading dialog is not shown
                // first.
                if(FireBase.Network.equals("applovin")){

                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {

                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_2.this, Activity_3.class);
                            startActivity(intent);

                        }
                    });

                }else if(FireBase.Network.equals("facebook")){

                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {

                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_2.this, Activity_3.class);
                            startActivity(intent);

                        }
                    });

                }else {

                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_2.this, Activity_3.class);
                    startActivity(intent);

                }

            }
        });

    }

}
