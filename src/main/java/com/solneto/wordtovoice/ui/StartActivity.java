/*
 * Acts as the full-screen launch screen. It copies the default background music off the main
 * thread and checks the runtime permissions on every resume. If any are missing, it shows a button
 * that requests them. Once all are granted, it starts a background login with any cached
 * credentials and moves to the main screen without waiting for the result.
 */
package com.solneto.wordtovoice.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.databinding.ActivityStartBinding;
import com.solneto.wordtovoice.util.BgmUtils;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.net.common.vo.UserPassword;
import com.solneto.xbqcore.ui.LoginViewModel;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.Linq;
import com.solneto.xbqcore.utils.PermissionPageUtils;
import com.solneto.xbqcore.utils.PublicUtils;

import java.util.HashMap;

@Route(path = "/app/act/start")
public class StartActivity extends BaseActivity<ActivityStartBinding, LoginViewModel> {

    private static final int PERMISSION_REQUEST_CODE = 264;
    /**
     * Every entry must be granted before the app continues; the check and the request below both
     * use this whole array.
     */
    String[] allPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };

    /**
     * Maps each permission to a label for display, filled once in the static block below.
     */
    static final HashMap<String, String> permissionDescMap = new HashMap<>();

    static {
        permissionDescMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入外部存储");
        permissionDescMap.put(Manifest.permission.READ_PHONE_STATE, "读取手机状态");
        permissionDescMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, "读取外部存储");
        permissionDescMap.put(Manifest.permission.INTERNET, "访问网络");
    }


    final RxPermissions rxPermissions = new RxPermissions(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must run before a content view is set, so both window calls come
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        Log.d("aaa", "" + Build.VERSION.SDK_INT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d("aaa", "pageckage：" + PublicUtils.getAppPackage());
            Log.d("aaa", "signature：" + PublicUtils.getSHA1Signature(this));
            Log.d("aaa", "android id：" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        } else {
            Log.d("aaa", "pageckage：" + PublicUtils.getAppPackage());
            Log.d("aaa", "signature：" + PublicUtils.getSHA1Signature(this));
            Log.d("aaa", "android id：" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }

    @Override
    protected void initObservers() {

        viewModel.loginLiveData.observe(this, d -> {
        });

    }

    @Override
    protected void initView() {
        viewBinding.tvAppName.setText(PublicUtils.getAppName());
        // The copy runs on the database IO executor so that file work does not block the UI thread
        // while the splash is shown.
        AppExecutors.runDbIO(() -> BgmUtils.copyDefaultBgm(StartActivity.this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Before Android M, permissions are granted at install time, so the else branch continues
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // True only when every entry in allPermissions reports PERMISSION_GRANTED; one denied
            // permission keeps the request button visible.
            boolean hasPermission = Linq.of(this.allPermissions).all(p ->
                    ContextCompat.checkSelfPermission(this, p) == PackageManager.PERMISSION_GRANTED);
            if (hasPermission) {
                //已经授权，直接跳转
                viewBinding.llPermission.setVisibility(View.GONE);
                startAfterPermissionGranted();
            } else {
                //未授权，显示申请权限按钮
                viewBinding.llPermission.setVisibility(View.VISIBLE);
                // The listener is set again on each resume, which is harmless because the new one
                // replaces the old.
                viewBinding.tvRequestPermission.setOnClickListener(v -> requestPermission());
            }
        } else {
            //已经授权，直接跳转
            viewBinding.llPermission.setVisibility(View.GONE);
            startAfterPermissionGranted();
        }
    }

    private void requestPermission() {

        // requestEachCombined emits one combined result: granted only if all are granted, and
        // shouldShowRequestPermissionRationale if any denial can still be asked again.
        rxPermissions.requestEachCombined(this.allPermissions)
                .subscribe(permission -> {
                    if (permission.granted) {
                        this.startAfterPermissionGranted();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        this.showToast("应用需要授权才能进入,请重新授权");
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        new AlertDialog.Builder(StartActivity.this).setTitle("温馨提示")
                                .setMessage("应用需要授权才能进入,请重新授权")
                                .setNegativeButton("去设置", (d, i) -> PermissionPageUtils.jumpPermissionPage())
                                .show();
                    }
                });
    }

    /**
     * Login is fired and forgotten: navigation happens at once, and a successful login only
     * updates the cache and loginLiveData later. With no stored credentials, no login is
     * attempted.
     */
    void startAfterPermissionGranted() {
        AppExecutors.runNetworkIO(() -> {

            UserPassword userPassword = CacheUtils.getUserPassword();
            if (userPassword != null) {
                viewModel.login("TEXT_VOICE", userPassword.getUserName(), userPassword.getPassword());
            }
        });

        Navigations.goActMain();
        // Finishing removes the launch screen from the back stack, so Back from the main screen
        // does not return here.
        finish();
    }
}
