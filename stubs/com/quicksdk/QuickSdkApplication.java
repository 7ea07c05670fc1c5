/*
 * Stand-in for QuickSDK's Application base class. QuickSDK is a sign-in and payment SDK that no
 * registry serves; this keeps only what GameApplication uses: an onCreate that runs.
 */
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
