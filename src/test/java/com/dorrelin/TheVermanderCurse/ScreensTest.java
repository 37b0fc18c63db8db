/*
 * Walks the story once for each ad network setting: every STEPS row starts its screen, checks the
 * button's label, clicks it, and expects an intent for the row's next screen with no loading
 * dialog left showing. FireBase.Network is static and each screen reads it in onCreate and on
 * click, so the test sets it before building any screen, and the @After method puts back the
 * declared default.
 */
package com.dorrelin.TheVermanderCurse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Each screen's buttons, with each FireBase.Network path, lead to the next screen. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

    // screen, button, its word, the screen it opens
    private static final Object[][] STEPS = {
            {Activity_1.class, R.id.start, "Start", Activity_2.class},
            {Activity_2.class, R.id.adult, "Adult", Activity_3.class},
            {Activity_2.class, R.id.minor, "Minor", Activity_3.class},
            {Activity_3.class, R.id.male, "Male", Activity_3_2.class},
            {Activity_3.class, R.id.Female, "Female", Activity_3_2.class},
            {Activity_3_2.class, R.id.male, "Privacy", Activity_4.class},
            {Activity_3_2.class, R.id.Female, "Skip", Activity_4.class},
            {Activity_4.class, R.id.start, "Start", Activity_5.class},
            {Activity_5.class, R.id.accept, "Accept", Activity_6.class},
            {Activity_5.class, R.id.decline, "Decline", Activity_6.class},
            {Activity_6.class, R.id.next, "Next", Activity_7.class},
            {Activity_7.class, R.id.next, "Next", Activity_8.class},
            {Activity_8.class, R.id.next, "Next", Activity_9.class},
            {Activity_9.class, R.id.next, "Next", Activity_10.class},
            {Activity_10.class, R.id.next, "Next", Activity_11.class},
            {Activity_11.class, R.id.next, "Next", Activity_11_2.class},
            {Activity_11_2.class, R.id.start, "Start", Activity_12.class},
            {Activity_12.class, R.id.start, "Start", Activity_1.class},
    };

    /**
     * Each array becomes one constructor call, and name {0} labels the run with its network
     * string; "none" matches neither wrapper name, so it takes the no-ad path.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> networks() {
        return Arrays.asList(new Object[][] {{"applovin"}, {"facebook"}, {"none"}});
    }

    private final String network;

    public ScreensTest(String network) {
        this.network = network;
    }

    @After
    public void restoreNetwork() {
        FireBase.Network = "applovin";
    }

    @Test
    public void eachButtonMovesOnAfterItsAd() {
        FireBase.Network = network;
        for (Object[] step : STEPS) {
            // Each row builds its screen anew through setupActivity instead of following the
            // previous row's intent.
            Activity screen = Robolectric.setupActivity(((Class<?>) step[0]).asSubclass(Activity.class));
            Button button = screen.findViewById((Integer) step[1]);
            assertEquals(step[2], button.getText().toString());

            // The ad wrappers shown here call AdFinished at once, so the next screen's start is
            // recorded before performClick returns.
            button.performClick();

            String where = screen.getLocalClassName() + " " + step[2];
            // getNextStartedActivity gives the intent this screen started; the message names the
            // screen and button, such as "Activity_9 Next", so a failure shows which row broke.
            assertEquals(where, ((Class<?>) step[3]).getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            // Every dialog shown so far is checked, including earlier rows', so a screen that
            // shows its loading dialog must dismiss it on every path.
            for (Dialog loading : ShadowDialog.getShownDialogs()) {
                assertFalse(where + " left its loading dialog up", loading.isShowing());
            }
        }
    }
}
