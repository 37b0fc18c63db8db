/*
 * Sets up a story screen whose Next button opens Activity_10, sending the move through the ad
 * wrapper that FireBase.Network names. onCreate builds the one wrapper that matches that string, a
 * progress dialog and the button's listener. The click handler reads the same string again to pick
 * that wrapper's showReward, so the value must not change between onCreate and a click.
 */
package com.dorrelin.TheVermanderCurse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Story screen that leads to Activity_10 after a rewarded ad.
 */
public class Activity_9 extends AppCompatActivity {

    Button next;

    Dialog dialog_loading;

    ApplovinAds applovinAds;
    FacebookAds facebookAds;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_9);


        // Only the matching wrapper is created. For any other value both fields stay null and
        // every click takes the branch without ads.
        if (FireBase.Network.equals("applovin"))
        {
            applovinAds = new ApplovinAds(this);
        }
        else if (FireBase.Network.equals("facebook"))
        {
            facebookAds = new FacebookAds(this);
        }


        // A title-less dialog that a touch outside does not close; each of the three click paths
        // dismisses it before starting Activity_10.
        dialog_loading = new Dialog(this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        dialog_loading.setCanceledOnTouchOutside(false);

        next=findViewById(R.id.next);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Activity_10 is started only from AdFinished, so the reward wrapper decides when
                // the player moves on. Without a network, the move is immediate.
                if (FireBase.Network.equals("applovin"))
                {
                    // Each click asks for a new reward, and each AdFinished callback starts
                    // Activity_10, so two clicks whose callbacks both arrive start it twice.
                    applovinAds.showReward(new ApplovinAds.AdFinished()
                    {
                        @Override
                        public void onAdFinished()
                        {
                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_9.this,Activity_10.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (FireBase.Network.equals("facebook"))
                {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished()
                        {
                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_9.this,Activity_10.class);
                            startActivity(intent);
                        }
                    });
                }
                else
                {
                    // The no-ads path moves on at once, from within the click itself.
                    dialog_loading.dismiss();
                    Intent intent=new Intent(Activity_9.this,Activity_10.class);
                    startActivity(intent);
                }
            }
        });

    }

}
