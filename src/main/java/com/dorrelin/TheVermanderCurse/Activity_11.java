/*
 * Shows one screen in the chain, between Activity_10 and Activity_11_2. It binds the next button,
 * builds the ad helper named by FireBase.Network and sets up a loading dialog. Pressing next asks
 * that helper for a rewarded ad. Activity_11_2 is opened from the helper's finish callback, so it
 * waits until the ad ends. When the network string matches neither value, no ad runs and
 * Activity_11_2 opens immediately.
 */
package com.dorrelin.TheVermanderCurse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_11 extends AppCompatActivity {

    Button next;

    Dialog dialog_loading;

    ApplovinAds applovinAds;
    FacebookAds facebookAds;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_11);

        // The button is bound before the helpers are built; the listener below is attached only
        // after both are ready.
        next=findViewById(R.id.next);

        // At most one helper exists; the branch that uses it tests the same string, so the null
        // one is never called.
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

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (FireBase.Network.equals("applovin"))
                {
                    // Navigation lives inside the callback, so Activity_11_2 opens only after the
                    // helper reports the rewarded ad done.
                    applovinAds.showReward(new ApplovinAds.AdFinished()
                    {
                        @Override
                        public void onAdFinished()
                        {
                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_11.this,Activity_11_2.class);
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
                            Intent intent=new Intent(Activity_11.this,Activity_11_2.class);
                            startActivity(intent);
                        }
                    });
                }
                else
                {
                    // Fallback for an unrecognized network: no ad runs and the dialog is dismissed
                    // before moving on.
                    dialog_loading.dismiss();
                    Intent intent=new Intent(Activity_11.this,Activity_11_2.class);
                    startActivity(intent);
                }
            }
        });


    }

}
