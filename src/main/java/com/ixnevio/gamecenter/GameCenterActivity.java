/*
 * Shows a screen whose only content is a 客服 button, and each tap opens a new CustomerDialog tied
 * to this activity.
 */
package com.ixnevio.gamecenter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * 游戏界面，客服按钮打开 CustomerDialog
 */
public class GameCenterActivity extends BaseMainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling super first lets BaseMainActivity register this instance before any tap can open
        // the dialog.
        super.onCreate(savedInstanceState);
        Button customerButton = new Button(this);
        customerButton.setText("客服");
        customerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomerDialog(GameCenterActivity.this).show();
            }
        });
        // The button becomes the only child of the content root, which is why the tests fetch it
        // by index 0.
        setContentView(customerButton, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
