/*
 * Splash screen with a white background. When the splash ends, it opens IxnevioPermissionActivity
 * and finishes, so back cannot return here.
 */
package com.ixnevio.gamecenter;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

/**
 * 开屏界面
 */
public class SplashActivity extends QuickSdkSplashActivity {
    @Override
    public void onSplashStop() {
        startActivity(new Intent(this, IxnevioPermissionActivity.class));
        finish();
    }

    /**
     * 开屏背景颜色
     *
     * @return int
     */
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }
}
