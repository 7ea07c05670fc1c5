/*
 * Gates entry to GameCenterActivity behind an agreement dialog, and holds a runtime-permission
 * request loop. onCreate reads a flag from this activity's own preferences. If it is set, the game
 * starts at once; otherwise the agreement and cancel dialogs alternate until the user agrees (flag
 * saved, game started) or refuses (activity finishes). The permission path cycles through
 * requestAllPermissions, onRequestPermissionsResult and onActivityResult, sharing the reject
 * field, and offers a settings detour once the system stops prompting.
 */
package com.ixnevio.gamecenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnevio.gamecenter.utl.DialogManager;
import com.ixnevio.notification.SharePreferenceUtl;

import java.util.ArrayList;

public class IxnevioPermissionActivity extends Activity implements
        ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Request code shared by the permission request, the settings screen opened through
     * openSettings, and onActivityResult, so both callbacks recognise the same cycle.
     */
    private static final int REQUEST_ALL_PERMISSION_CODE = 10003;

    /**
     * Empty, so hasPermission finds nothing missing and requestAllPermissions goes straight to the
     * game.
     */
    private String[] allPermissions = new String[]{};

    /**
     * Denials from the last result callback, kept as a field so onActivityResult can request them
     * again after the settings screen.
     */
    ArrayList<String> reject = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        System.out.println("死神彩卡版 2022-10-18");

        //读取缓存
        boolean isAgree = getPreferences(Context.MODE_PRIVATE).getBoolean("agreement", false);
        // Read from the same activity-scoped preferences that the agree button writes, so once the
        // flag is set, later launches skip both dialogs.
        if (isAgree) {
            Intent intent = new Intent();
            intent.setClass(this, GameCenterActivity.class);
            this.startActivity(intent);
            this.finish();
        } else {
            showDialog();
        }

    }

    /**
     * Collects ungranted permissions in input order. Below API 23, or with a target below 23,
     * nothing is checked and the list stays empty, which requestAllPermissions treats as all
     * granted.
     */
    public ArrayList<String> hasPermission(String[] allPermission) {
        ArrayList<String> reject = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {

            // Build.VERSION.SDK_INT>=23.targetsdkversion 的作用是为了 为适配６.0的版本能运行
            // 而做的权限允许
            for (String permission : allPermission) {
                int status = ActivityCompat.checkSelfPermission(this, permission);
                if (status != PackageManager.PERMISSION_GRANTED) {
                    reject.add(permission);
                }
            }
        }
        return reject;

    }

    // 检测是否需要再次提示用户权限信息
    public ArrayList<String> isNeedNotice(ArrayList<String> permissions) {
        ArrayList<String> needNotice = new ArrayList<>();
        // shouldShowRequestPermissionRationale
        // 1.使用该方法如果第一次拒绝权限申请的了之后会返回true
        // 2.使用该方法如果勾选了不再提示就会返回false
        // 3.调用该方法如手机设置中禁止了权限的也会返回false
        // 所以这个方法可以用
        for (int i = 0; i < permissions.size(); i++) {
            // An empty result means every entry was refused with don't-ask-again or blocked;
            // onRequestPermissionsResult uses this to choose the settings route.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions.get(i))) {
                needNotice.add(permissions.get(i));
            }
        }

        return needNotice;

    }

    public void requestAllPermissions(final ArrayList<String> requestList) {
        // 该请求权限可以统一请求 封装至一个数组里面 所有弹窗消失的时候用户点被回调

        final String msg = "这些权限是游戏运行基础，拒绝将无法游戏,请同意后继续";
        // Nothing missing, so the game starts without any system prompt.
        if (requestList.size() == 0) {
            System.out.println(" 小于23或者 具备所有权限");
            Intent intent = new Intent();
            intent.setClass(this, GameCenterActivity.class);
            this.startActivity(intent);
            this.finish();
            return;
        }

        ArrayList<String> isNeedNotice = isNeedNotice(requestList);
        // If any permission was refused once before, an explanation comes first and the request
        // follows OK; otherwise the request is direct. The whole list is requested either way, and
        // the result arrives with REQUEST_ALL_PERMISSION_CODE.
        if (isNeedNotice.size() > 0) {
            DialogManager.showDialog_yesButton(this, "提示", msg,
                    "确定", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            ActivityCompat.requestPermissions(IxnevioPermissionActivity.this, requestList.toArray(new String[requestList.size()]), REQUEST_ALL_PERMISSION_CODE);
                        }
                    });

        } else {
            ActivityCompat.requestPermissions(this, requestList.toArray(new String[requestList.size()]), REQUEST_ALL_PERMISSION_CODE);
        }
    }

    /**
     * Starts true, so the answer is true below API 23, with a target below 23, or if the check
     * throws.
     */
    public boolean checkSelfpermissions(String permission) {
        boolean granted = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                int status = ActivityCompat.checkSelfPermission(this, permission);
                if (status == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                } else {
                    granted = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return granted;

    }

    /**
     * Opens the system app-details page for this package; on return, onActivityResult receives the
     * given request code.
     */
    public void detailSetting(int request) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + this.getPackageName());
        intent.setData(uri);
        startActivityForResult(intent, request);
    }

    private void openSettings(final int request) {
        String msg = "去设置中打开权限:获取电话"
                + "权限（手机信息）和读写存储";
        DialogManager.showDialog_yesButton(this, "提示", msg,
                "确定", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        detailSetting(request);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // Cleared first so the list holds only this callback's denials.
            reject.clear();
            if (requestCode == REQUEST_ALL_PERMISSION_CODE) {
                if (allPermissionGranted(grantResults)) {

                    Intent intent = new Intent();
                    intent.setClass(this, GameCenterActivity.class);
                    this.startActivity(intent);
                    this.finish();
                } else {
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            reject.add(permissions[i]);
                        }
                    }
                    // No denied permission would get a rationale, so a new request would show no
                    // prompt and settings is the only way on. Example: one refused once and one
                    // blocked gives size 1, so both are requested again.
                    if (isNeedNotice(reject).size() == 0) {

                        openSettings(requestCode);

                    } else {
                        requestAllPermissions(reject);
                    }
                }
            } else if (requestCode == 0) {

                // Request code 0 also leads straight into the game.
                Intent intent = new Intent();
                intent.setClass(this, GameCenterActivity.class);
                this.startActivity(intent);
                this.finish();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from settings, the stored denials are requested again; now-granted ones return as
        // granted and let the result callback start the game.
        if (requestCode == REQUEST_ALL_PERMISSION_CODE) {
            requestAllPermissions(reject);
        }
    }

    /**
     * permission request finish deal
     *
     * @param grantResults permission states
     * @return if all permission granted, return true; otherwise, return false
     */
    public boolean allPermissionGranted(int[] grantResults) {
        // An empty results array counts as not granted, so an interrupted request never starts the
        // game.
        if (grantResults.length < 1) {
            return false;
        }
        for (int i : grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                return false;
            }

        }
        return true;
    }

    /**
     * 防止重复弹窗口
     */
    private void checkPhonePermission() {
        // The stored flag is set after the first request, but both branches make the same request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            boolean hasShownFirstDialog = SharePreferenceUtl.showFirstDialog(this, "showFirstDialog");
            if (!hasShownFirstDialog) {
                System.out.println("弹出对话框....");
                requestAllPermissions(hasPermission(allPermissions));
                SharePreferenceUtl.putValue(this, "showFirstDialog", true);
            } else {
                requestAllPermissions(hasPermission(allPermissions));
            }
        } else {
            requestAllPermissions(hasPermission(allPermissions));
        }

    }

    public void showToast(final String msg) {
        // Posts to the UI thread so this can be called from any thread.
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(IxnevioPermissionActivity.this, msg,
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    /*
     * 打开一个对话框
     */
    private void showDialog() {

        TextView textView = new TextView(this);
        // The text is set from the id ResourceUtils.getStringId returns for permission_content;
        // LinkMovementMethod lets links in it be tapped.
        textView.setText(ResourceUtils.getStringId(getApplicationContext(), "permission_content"));
        textView.setClickable(false);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(16, 16, 16, 16);
        textView.setTextSize(16);
        textView.setMovementMethod(LinkMovementMethod.getInstance());


        AlertDialog dialog = new AlertDialog.Builder(this).setView(textView).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showCancelDialog();
            }
        }).setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Saving the flag before starting the game makes onCreate skip this dialog next
                // time.
                SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
                editor.putBoolean("agreement", true);
                editor.apply();
                System.out.println("SDK_INT-->" + Build.VERSION.SDK_INT);
                Intent intent = new Intent();
                intent.setClass(IxnevioPermissionActivity.this, GameCenterActivity.class);
                startActivity(intent);
                finish();
            }
        }).create();
        // Neither back nor an outside tap closes the dialog, so the user must agree or cancel.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /*
   *
   *展示取消操作的对话框
   */
    private void showCancelDialog() {
        // Return reopens the agreement dialog; refusing finishes without starting the game. This
        // dialog can be closed only through its buttons.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("\t您需要阅读并同意相应协议才可进入游戏，否则我们将无法为您提供服务，并将立刻退出游戏。").setNegativeButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDialog();
            }
        }).setPositiveButton("拒绝并退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}
