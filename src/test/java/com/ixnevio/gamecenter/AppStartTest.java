/*
 * Follows app start from the launcher intent. It checks the application class and that the
 * launcher resolves to SplashActivity. It then checks that the splash shows a white view and
 * starts nothing at first, and that after two seconds of main-looper time it starts
 * IxnevioPermissionActivity and finishes. Last, it checks that the permission activity opens its
 * agreement dialog.
 */
package com.ixnevio.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app from its launcher, as the manifest declares it, and ends on the agreement. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherShowsWhiteSplashThenAgreement() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GameApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the view the splash set as content; the cast
        // assumes a plain color background.
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        // Nothing has started yet, so the hand-off to the next screen is delayed rather than
        // immediate.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // idleFor moves the paused main-looper clock forward and runs every delayed post that
        // falls due within two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IxnevioPermissionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Robolectric.buildActivity(IxnevioPermissionActivity.class, next).setup();
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(agreement.isShowing());
        // Only printed for inspection, not asserted; the cast assumes the dialog's custom view is
        // a TextView.
        System.out.println("Agreement screen: " + ((TextView) shadowOf(agreement).getView()).getText()
                + " [" + agreement.getButton(AlertDialog.BUTTON_NEGATIVE).getText()
                + "] [" + agreement.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
    }
}
