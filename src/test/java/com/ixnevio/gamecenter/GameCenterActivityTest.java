/*
 * Drives the game screen the way a player reaches it. The player agrees on the permission
 * activity, GameCenterActivity is built from the intent that step starts, then the 客服 button is
 * tapped and the resulting CustomerDialog is acted on. The helpers chain in that order. Each test
 * checks one of three things: the button label, the registration in BaseMainActivity, or how
 * submitting and closing end the dialog.
 */
package com.ixnevio.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.daldara.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameCenterActivityTest {
    /** Agrees on first run and starts the game screen with the intent that the agreement sends. */
    private static GameCenterActivity startFromAgreement() {
        IxnevioPermissionActivity agreement =
                Robolectric.buildActivity(IxnevioPermissionActivity.class).setup().get();
        // Clicking 同意 and then idling the main looper lets posted work run before the started
        // intent is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(agreement).getNextStartedActivity();
        return Robolectric.buildActivity(GameCenterActivity.class, intent).setup().get();
    }

    private static Button customerButton(GameCenterActivity game) {
        // Index 0 works because GameCenterActivity sets the button itself as the whole content
        // view.
        return (Button) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static CustomerDialog openCustomerDialog() {
        customerButton(startFromAgreement()).performClick();
        // The cast fails if the latest dialog shown is anything other than a CustomerDialog.
        CustomerDialog dialog = (CustomerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void gameScreenShowsCustomerServiceAndRegisters() {
        GameCenterActivity game = startFromAgreement();
        assertEquals("客服", customerButton(game).getText().toString());
        // BaseMainActivity.onCreate stores the newest instance, so the game screen just built must
        // be the one held.
        assertSame(game, BaseMainActivity.baseMainActivity);
    }

    @Test
    public void submitWithContactShowsToastAndCloses() {
        CustomerDialog dialog = openCustomerDialog();
        ((EditText) dialog.findViewById(R.id.custor_contact)).setText("qq 123456");
        // A contact is filled in before submitting, so only the path with a contact is covered
        // here.
        dialog.findViewById(R.id.custor_tijiao).performClick();
        assertEquals("发送成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeCancelsWithoutToast() {
        CustomerDialog dialog = openCustomerDialog();
        dialog.findViewById(R.id.ixnevio_contom_exitButton).performClick();
        assertFalse(dialog.isShowing());
        // shownToastCount counts every toast in the test, so closing must show none at all.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
