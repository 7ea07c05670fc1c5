/*
 * Tests the agreement and runtime-permission flow of IxnevioPermissionActivity under Robolectric.
 * On a first run, building the activity shows the agreement AlertDialog, and agreeing starts
 * GameCenterActivity and finishes. Other tests call the permission methods directly. Robolectric's
 * package manager sets which permissions are granted and which carry a rationale flag. When the
 * activity shows a notice through DialogManager's one-button dialog, the test confirms it and then
 * checks what was requested or started. Robolectric clears preferences between tests, so every
 * test except the returning-player one sees a first run.
 */
package com.ixnevio.gamecenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.daldara.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IxnevioPermissionActivityTest {
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Must match the code the activity uses both for requestPermissions and for the settings round
     * trip; assertRequested and the settings test compare against it.
     */
    private static final int REQUEST_ALL_PERMISSION_CODE = 10003;
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    private static IxnevioPermissionActivity start() {
        return Robolectric.buildActivity(IxnevioPermissionActivity.class).setup().get();
    }

    /**
     * The label is checked before clicking, so a swapped button fails here; idling afterwards runs
     * any work the click posted.
     */
    private static void click(AlertDialog dialog, int which, String text) {
        Button button = dialog.getButton(which);
        assertEquals(text, button.getText().toString());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps 确定 on DialogManager's latest 提示 dialog and returns its message. */
    private static String confirmNotice() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", ((TextView) dialog.findViewById(R.id.ixnevio_dialog_title_textview)).getText().toString());
        String message = ((TextView) dialog.findViewById(R.id.ixnevio_dialog_message_textview)).getText().toString();
        Button yes = dialog.findViewById(R.id.ixnevio_dialog_yes_button);
        assertEquals("确定", yes.getText().toString());
        yes.performClick();
        // DialogManager dismisses before calling the listener, so the dialog must already be
        // closed.
        assertFalse(dialog.isShowing());
        return message;
    }

    private static void assertStartedGame(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameCenterActivity.class.getName(), next.getComponent().getClassName());
        // The tests expect starting the game always to come with finishing this activity.
        assertTrue(activity.isFinishing());
    }

    private static void assertRequested(Activity activity, String... permissions) {
        // Only the latest request is kept, so this checks the most recent call.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(REQUEST_ALL_PERMISSION_CODE, request.requestCode);
        assertArrayEquals(permissions, request.requestedPermissions);
    }

    private static void showRationaleFor(Activity activity, String permission) {
        // Permissions not marked here report no rationale, which the activity treats as not worth
        // explaining first.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
    }

    @Test
    public void firstRunAgreementShowsReadableTextAndAgreeStartsGame() {
        IxnevioPermissionActivity activity = start();
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(agreement.isShowing());
        TextView text = (TextView) shadowOf(agreement).getView();
        assertEquals(activity.getString(R.string.permission_content), text.getText().toString());
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        // White text would vanish on a light dialog, so the theme's isLightTheme must resolve to
        // 0, meaning false.
        TypedValue light = new TypedValue();
        agreement.getContext().getTheme().resolveAttribute(android.R.attr.isLightTheme, light, true);
        assertEquals("white text needs a dark dialog", 0, light.data);

        click(agreement, AlertDialog.BUTTON_POSITIVE, "同意");
        assertStartedGame(activity);
    }

    @Test
    public void declineOffersReturnToAgreementOrExit() {
        IxnevioPermissionActivity activity = start();
        // Declining opens a 提示 dialog offering 返回, which shows the agreement again, and 拒绝并退出,
        // which finishes without starting anything.
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE, "取消");
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(notice).getTitle().toString());

        click(notice, AlertDialog.BUTTON_NEGATIVE, "返回");
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again.isShowing());
        assertEquals(activity.getString(R.string.permission_content),
                ((TextView) shadowOf(again).getView()).getText().toString());

        click(again, AlertDialog.BUTTON_NEGATIVE, "取消");
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE, "拒绝并退出");
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void returningPlayerGoesStraightToGame() {
        start();
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE, "同意");
        // Counts the dialogs shown after the first agreement, so the second start can be shown to
        // add none because the stored agreement skips the dialog.
        int dialogsShown = ShadowDialog.getShownDialogs().size();

        assertStartedGame(start());
        assertEquals(dialogsShown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void requestGoesToGameWhenNothingIsMissing() {
        IxnevioPermissionActivity activity = start();
        // Once granted, checkSelfpermissions returns true and hasPermission drops PHONE, so the
        // empty list goes straight to the game.
        shadowOf(activity.getApplication()).grantPermissions(PHONE);
        assertTrue(activity.checkSelfpermissions(PHONE));
        activity.requestAllPermissions(activity.hasPermission(new String[]{PHONE}));
        assertStartedGame(activity);
    }

    @Test
    public void requestAsksAtOnceForDeniedWithoutRationale() {
        IxnevioPermissionActivity activity = start();
        shadowOf(activity.getApplication()).grantPermissions(PHONE);
        assertFalse(activity.checkSelfpermissions(STORAGE));
        ArrayList<String> denied = activity.hasPermission(new String[]{PHONE, STORAGE});
        // Example: PHONE is granted and STORAGE is not, so hasPermission returns only [STORAGE];
        // with no rationale it is requested at once.
        assertEquals(Arrays.asList(STORAGE), denied);

        activity.requestAllPermissions(denied);
        assertRequested(activity, STORAGE);
    }

    @Test
    public void requestExplainsFirstWhenOneWarrantsRationaleThenAsksForAll() {
        IxnevioPermissionActivity activity = start();
        showRationaleFor(activity, STORAGE);
        activity.requestAllPermissions(new ArrayList<>(Arrays.asList(PHONE, STORAGE)));
        // While any permission warrants a rationale, nothing is requested until the notice is
        // confirmed; after that, the whole list that was passed in is requested.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        confirmNotice();
        assertRequested(activity, PHONE, STORAGE);
    }

    @Test
    public void resultAllGrantedOrRequestCodeZeroGoesToGame() {
        IxnevioPermissionActivity granted = start();
        granted.onRequestPermissionsResult(REQUEST_ALL_PERMISSION_CODE,
                new String[]{PHONE, STORAGE}, new int[]{GRANTED, GRANTED});
        assertStartedGame(granted);

        IxnevioPermissionActivity codeZero = start();
        // Request code 0 goes to the game even with a denial, so only results for 10003 are
        // examined.
        codeZero.onRequestPermissionsResult(0, new String[]{STORAGE}, new int[]{DENIED});
        assertStartedGame(codeZero);
    }

    @Test
    public void resultAsksAgainForDeniedThatCanBeAskedAgain() {
        IxnevioPermissionActivity activity = start();
        showRationaleFor(activity, STORAGE);
        // Example: PHONE granted, STORAGE denied with a rationale, so a notice appears and then a
        // new request for STORAGE alone.
        activity.onRequestPermissionsResult(REQUEST_ALL_PERMISSION_CODE,
                new String[]{PHONE, STORAGE}, new int[]{GRANTED, DENIED});

        confirmNotice();
        assertRequested(activity, STORAGE);
    }

    @Test
    public void resultSendsToSettingsWhenNoneCanBeAskedAndAsksAgainOnReturn() {
        IxnevioPermissionActivity activity = start();
        // Both are denied and neither has a rationale, so the notice leads to the app's settings
        // page instead of a new request.
        activity.onRequestPermissionsResult(REQUEST_ALL_PERMISSION_CODE,
                new String[]{PHONE, STORAGE}, new int[]{DENIED, DENIED});
        assertTrue(confirmNotice().startsWith("去设置中打开权限"));

        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // The data URI names this app's package, so the settings screen opens on its details page.
        assertEquals("package:com.daldara", settings.intent.getDataString());
        assertEquals(REQUEST_ALL_PERMISSION_CODE, settings.requestCode);

        // Any return from settings, even RESULT_CANCELED, triggers a fresh request for both
        // permissions.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertRequested(activity, PHONE, STORAGE);
    }

    @Test
    public void emptyResultCountsAsDenied() {
        IxnevioPermissionActivity activity = start();
        // Empty arrays are handled like a denial with no rationale: the settings notice appears
        // and the activity stays open.
        activity.onRequestPermissionsResult(REQUEST_ALL_PERMISSION_CODE, new String[0], new int[0]);
        assertTrue(confirmNotice().startsWith("去设置中打开权限"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void showToastFromAnotherThreadShowsLongToast() throws InterruptedException {
        final IxnevioPermissionActivity activity = start();
        // showToast is called off the main thread; joining and then idling ensures both the worker
        // and whatever it posted to the main looper have run before the check.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                activity.showToast("权限已开启");
            }
        });
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("权限已开启", ShadowToast.getTextOfLatestToast());
        // The toast must be shown with the long duration.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
