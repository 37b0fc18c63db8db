/*
 * Shows one screen in the chain, leading from Activity_11 to Activity_12. Its layout is
 * activity_112, and the button used as next is the one with id start in that layout. A press asks
 * the ad helper picked by FireBase.Network for a rewarded ad and opens Activity_12 from the finish
 * callback. With no matching network, Activity_12 opens immediately, so the step always advances
 * whatever the setting.
 */
package com.dorrelin.TheVermanderCurse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_11_2 extends AppCompatActivity {

    Button next;
    Dialog dialog_loading;

    ApplovinAds applovinAds;
    FacebookAds facebookAds;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_112);


        // Only the helper for the configured network is created; the other field stays null and is
        // never reached.
        if (FireBase.Network.equals("applovin"))
        {
            applovinAds = new ApplovinAds(this);
        }
        else if (FireBase.Network.equals("facebook"))
        {
            facebookAds = new FacebookAds(this);
        }


        dialog_loading = new Dialog(this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        dialog_loading.setCanceledOnTouchOutside(false);



        // The lookup uses the id start, so the layout activity_112 must contain a button with that
        // id, or next stays null and setting its listener fails.
        next = findViewById(R.id.start);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (FireBase.Network.equals("applovin"))
                {
                    // Activity_12 is opened only inside this callback, so the move happens after
                    // the helper reports the rewarded ad finished.
                    applovinAds.showReward(new ApplovinAds.AdFinished()
                    {
                        @Override
                        public void onAdFinished()
                        {
                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_11_2.this,Activity_12.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (FireBase.Network.equals("facebook"))
                {
                    facebookAds.showReward(new FacebookAds.AdFinished()
                    {
                        @Override
                        public void onAdFinished()
                        {
                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_11_2.this,Activity_12.class);
                            startActivity(intent);
                        }
                    });
                }
                else
                {
                    // No ad network matched, so the screen advances straight to Activity_12.
                    dialog_loading.dismiss();
                    Intent intent=new Intent(Activity_11_2.this,Activity_12.class);
                    startActivity(intent);
                }
            }
        });
    }

}
