/*
 * Runs the menu screen. On creation it starts an asynchronous ad-consent check, builds the ad
 * helper chosen by FireBase.Network and wires four buttons. The start button shows a loading
 * dialog and asks that helper for an interstitial. It opens Activity_2 only from the helper's
 * finish callback, so the dialog covers the screen until the ad is done. When the network string
 * matches neither value, it dismisses the dialog and moves on at once. The other three buttons
 * pass web addresses to whatever app handles ACTION_VIEW, and the consent callbacks may put a form
 * on screen at any later point.
 */
package com.dorrelin.TheVermanderCurse;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class Activity_1 extends AppCompatActivity {

    Button start,rate,more,privacy;
    Dialog dialog_loading;
    /**
     * Kept as a field so that showform, which lives in the listener, can reach the form once
     * loading ends; it stays null unless the status comes back UNKNOWN inside the EEA.
     */
    ConsentForm form;

    /**
     * Only the helper that matches FireBase.Network is created and the other stays null, so every
     * use below sits behind the same string check.
     */
    ApplovinAds applovinAds;
    FacebookAds facebookAds;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_1);
        // Called first but returns before any answer arrives; the consent callbacks fire later,
        // while the buttons set up below can already be pressed.
        gdpr();

        if (FireBase.Network.equals("applovin"))
        {
            applovinAds = new ApplovinAds(this);
        }
        else if (FireBase.Network.equals("facebook"))
        {
            facebookAds = new FacebookAds(this);
        }


        // One dialog is reused for every press of start, and setCanceledOnTouchOutside(false)
        // stops a stray tap from closing it while the ad is pending.
        dialog_loading = new Dialog(this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        dialog_loading.setCanceledOnTouchOutside(false);

        start = findViewById(R.id.start);
        rate = findViewById(R.id.rate);
        more = findViewById(R.id.more_apps);
        privacy = findViewById(R.id.privacy);

        start.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                // Shown before the ad call so the screen is covered during the wait, which means
                // each of the three branches below has to dismiss it before starting Activity_2.
                dialog_loading.show();

                if (FireBase.Network.equals("applovin"))
                {
                    // Activity_2 is started inside this callback, so moving on waits for the
                    // interstitial to end, whenever the helper reports that.
                    applovinAds.showInter(new ApplovinAds.AdFinished()
                    {
                        @Override
                        public void onAdFinished()
                        {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_1.this,Activity_2.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (FireBase.Network.equals("facebook"))
                {
                    facebookAds.showInterstitial(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished()
                        {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_1.this,Activity_2.class);
                            startActivity(intent);
                        }
                    });
                }
                else
                {
                    // With no recognized network there is no ad to wait for, so the dialog shown
                    // just above is closed at once.
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_1.this,Activity_2.class);
                    startActivity(intent);
                }
            }
        });


        rate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                // The store link is built from getPackageName(), so it follows whatever package
                // the app is installed under.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        });


        more.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
                startActivity(intent);
            }
        });


        privacy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://privacy.example/home"));
                startActivity(intent);
            }
        });
    }


    // Requests the user's ad consent status and shows the consent form inside the EEA when unknown.
    public void gdpr()
    {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};
        // The request is asynchronous and its result arrives in one of the two listener methods
        // below.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus)
            {
                // PERSONALIZED and NON_PERSONALIZED are written back as received, and only UNKNOWN
                // leads to asking the user.
                switch(consentStatus)
                {
                    case PERSONALIZED:
                        ConsentInformation.getInstance(Activity_1.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;

                    case NON_PERSONALIZED:
                        ConsentInformation.getInstance(Activity_1.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;

                    case UNKNOWN:
                        // Inside the EEA, or when the location cannot be told, a form is built and
                        // loaded; elsewhere the status is set to PERSONALIZED without asking.
                        if (ConsentInformation.getInstance(Activity_1.this).isRequestLocationInEeaOrUnknown())
                        {
                            URL privacyUrl = null;
                            try {
                                // If parsing fails, privacyUrl stays null and the builder receives
                                // null.
                                privacyUrl = new URL("https://privacy.example/home");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            form = new ConsentForm.Builder(Activity_1.this, privacyUrl)
                                    .withListener(new ConsentFormListener() {
                                        @Override
                                        public void onConsentFormLoaded() {
                                            // Showing waits for this callback because form.load()
                                            // returns before the form is ready.
                                            showform();
                                        }

                                        @Override
                                        public void onConsentFormOpened() {
                                        }

                                        @Override
                                        public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                        }

                                        @Override
                                        public void onConsentFormError(String errorDescription) {

                                        }
                                    })
                                    .withPersonalizedAdsOption()
                                    .withNonPersonalizedAdsOption()
                                    .build();


                            form.load();
                        } else
                        {
                            ConsentInformation.getInstance(Activity_1.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        }
                        break;
                }

            }

            private void showform(){
                // Skips showing when form has not been assigned, so a load callback can never
                // reach show() on null.
                if(form != null)
                {
                    form.show();
                }
            }

            // On failure the stored status is left as it was and no form appears.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
            }
        });
    }

}
