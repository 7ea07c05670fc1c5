/*
 * Keeps a static reference to the most recently created instance, so other code can read its
 * mCurrentServerId and mPlatformUserId fields.
 */
package com.ixnevio.gamecenter;

import android.app.Activity;
import android.os.Bundle;

/**
 * 游戏主界面的基类，CustomerDialog 从 baseMainActivity 读取区服和平台用户 id
 */
public class BaseMainActivity extends Activity {
    public static BaseMainActivity baseMainActivity;

    public String mCurrentServerId;
    public String mPlatformUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate overwrites the reference, so it always points at the latest instance.
        baseMainActivity = this;
    }
}
