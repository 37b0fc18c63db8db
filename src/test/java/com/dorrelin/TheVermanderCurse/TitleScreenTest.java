/*
 * Checks the title screen: the launcher opens Activity_1 with four labelled buttons, three buttons
 * view web pages, and whether the ads consent form appears depends on the device country.
 * Robolectric resets preferences and dialogs between tests, so each consent test is a first start,
 * and keptStatus reads the stored status back through ConsentInformation.
 */
package com.dorrelin.TheVermanderCurse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TitleScreenTest {

    @Test
    public void launcherOpensTheTitleScreenWithItsButtons() throws Exception {
        // launch resolves the MAIN/LAUNCHER activity from the manifest, so this fails if the
        // manifest names another screen.
        Activity title = StartApp.launch();

        assertEquals(Activity_1.class, title.getClass());
        assertEquals("Start", ((Button) title.findViewById(R.id.start)).getText().toString());
        assertEquals("Rate", ((Button) title.findViewById(R.id.rate)).getText().toString());
        assertEquals("More apps", ((Button) title.findViewById(R.id.more_apps)).getText().toString());
        assertEquals("Privacy", ((Button) title.findViewById(R.id.privacy)).getText().toString());
    }

    @Test
    public void rateMoreAppsAndPrivacyViewTheirPages() {
        Activity title = Robolectric.setupActivity(Activity_1.class);

        assertViews(title, R.id.rate, "https://play.google.com/store/apps/details?id=" + title.getPackageName());
        assertViews(title, R.id.more_apps, "https://play.google.com/store/apps/developer?id=ExampleStudio");
        assertViews(title, R.id.privacy, "https://privacy.example/home");
    }

    /**
     * The de-rDE qualifier makes the default country DE, which the EEA list in ConsentInformation
     * contains.
     */
    @Test
    @Config(qualifiers = "de-rDE")
    public void firstStartInTheEeaAsksAndALaterStartKeepsTheChoice() {
        Robolectric.setupActivity(Activity_1.class);
        // Consent answers are posted to the main looper, so idling runs them and whatever the
        // screen does in response.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button is the non-personalized option; its listener stores
        // NON_PERSONALIZED, and the click also closes the dialog.
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentStatus.NON_PERSONALIZED, keptStatus());

        Robolectric.setupActivity(Activity_1.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The same dialog is still the latest one, so the second start, with a status already
        // kept, opened no new form.
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(form.isShowing());
        assertEquals(ConsentStatus.NON_PERSONALIZED, keptStatus());
    }

    /**
     * With en-rUS the country US is outside the list, so no form may be shown at all.
     */
    @Test
    @Config(qualifiers = "en-rUS")
    public void firstStartOutsideTheEeaKeepsPersonalizedWithoutAsking() {
        Robolectric.setupActivity(Activity_1.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Nothing stored reads back as UNKNOWN, so PERSONALIZED here means the screen stored it
        // without asking.
        assertEquals(ConsentStatus.PERSONALIZED, keptStatus());
    }

    /**
     * Clicks one button and expects the next started intent to VIEW exactly that address.
     */
    private static void assertViews(Activity title, int button, String address) {
        title.findViewById(button).performClick();
        Intent intent = shadowOf(title).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    private static ConsentStatus keptStatus() {
        final ConsentStatus[] kept = new ConsentStatus[1];
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication())
                .requestConsentInfoUpdate(new String[0], new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                        kept[0] = consentStatus;
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String errorDescription) {
                    }
                });
        // The answer arrives in a posted runnable, so without this idle kept[0] would still be
        // null; a failed update also leaves it null, which the callers' assertEquals then reports.
        shadowOf(Looper.getMainLooper()).idle();
        return kept[0];
    }
}
