/*
 * Builds a one-button dialog from the ixnevio_alerdialog_layout_yesbutton layout, fills in the
 * title, message and button text, and leaves the user no exit except that button.
 */
package com.ixnevio.gamecenter.utl;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.daldara.R;

public class DialogManager {
    /**
     * 只有一个按钮的对话框，点击按钮关闭对话框并回调 listener
     */
    public static void showDialog_yesButton(Activity activity, String title, String message,
                                            String buttonText, final View.OnClickListener listener) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.ixnevio_alerdialog_layout_yesbutton);
        ((TextView) dialog.findViewById(R.id.ixnevio_dialog_title_textview)).setText(title);
        ((TextView) dialog.findViewById(R.id.ixnevio_dialog_message_textview)).setText(message);
        Button yesButton = dialog.findViewById(R.id.ixnevio_dialog_yes_button);
        yesButton.setText(buttonText);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so it is already closed when
                // the listener acts; a null listener throws at this point, after the dismissal.
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        // Back presses and outside touches are both blocked, so tapping the button is the only way
        // out and the listener runs on every close.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
