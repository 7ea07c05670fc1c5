/*
 * Application class that only runs the inherited QuickSdkApplication startup.
 */
package com.ixnevio.gamecenter;

import com.quicksdk.QuickSdkApplication;

public class GameApplication extends QuickSdkApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
