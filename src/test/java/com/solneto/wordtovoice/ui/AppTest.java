package com.solneto.wordtovoice.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.solneto.wordtovoice.R;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.ui.LoginActivity;
import com.solneto.xbqcore.utils.CacheUtils;
import java.io.File;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Needs stubs/LoginServer.java running, as the README's test command starts it.
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();
    String[] permissions = new StartActivity().allPermissions;
    Activity activity;

    // Clicks a view (0: none), waits for the background work, gives the next screen started.
    Intent click(int id) throws Exception {
        if (id != 0) activity.findViewById(id).performClick();
        for (int i = 0; i < 2; i++) {
            FutureTask<?> done = new FutureTask<>(() -> null);
            AppExecutors.runDbIO(() -> AppExecutors.runNetworkIO(done));
            done.get();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    String text(int id) { return ((TextView) activity.findViewById(id)).getText().toString(); }

    String screen(Intent intent) { return intent.getComponent().getClassName(); }

    @Test
    public void launch() throws Exception {
        activity = Robolectric.setupActivity(StartActivity.class);
        assertNull(click(0));
        assertEquals("文字转语音", text(R.id.tvAppName));
        assertTrue(new File(app.getFilesDir(), "default_bgm.wav").exists() && activity.findViewById(R.id.llPermission).isShown());
    }

    @Test
    public void grantedStartOpensMainAndLogsInAgain() throws Exception {
        CacheUtils.setUserNamePassword("vip", "123456");
        shadowOf(app).grantPermissions(permissions);
        activity = Robolectric.setupActivity(StartActivity.class);
        assertEquals(MainActivity.class.getName(), screen(click(0)));
        assertTrue(activity.isFinishing() && CacheUtils.isLogin());
    }

    Intent answer(int result, boolean rationale) throws Exception {
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[1], rationale);
        activity = Robolectric.setupActivity(StartActivity.class);
        activity.findViewById(R.id.tvRequestPermission).performClick();
        shadowOf(activity).receiveResult(shadowOf(app).getNextStartedActivity(), -1, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{0, result, 0, 0}));
        return click(0);
    }

    @Test
    public void permissionAnswers() throws Exception {
        assertEquals(MainActivity.class.getName(), screen(answer(0, false)));
        assertNull(answer(-1, true));
        assertEquals("应用需要授权才能进入,请重新授权", ShadowToast.getTextOfLatestToast());
        assertNull(answer(-1, false));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("package:com.solneto.wordtovoice", click(0).getDataString());
    }

    void login(String password) throws Exception {
        activity = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("type", "TEXT_VOICE")).setup().get();
        ((TextView) activity.findViewById(R.id.etUserName)).setText("vip");
        ((TextView) activity.findViewById(R.id.etPassword)).setText(password);
        click(R.id.btnLogin);
    }

    @Test
    public void loginRefusesWrongPasswordAndClosesOnSuccess() throws Exception {
        login("wrong");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(CacheUtils.isLogin() || activity.isFinishing());
        login("123456");
        assertTrue(activity.isFinishing() && CacheUtils.getLoginData().getGoldCoin() == 100);
    }

    String shared() throws Exception {
        return click(R.id.flShareApp).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void meLoggedOut() throws Exception {
        activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("未登录,点击登录 v1.0", text(R.id.tvUserName) + text(R.id.tvUserFeatures) + " " + text(R.id.tvSoftVersion));
        assertFalse(activity.findViewById(R.id.flExitLogin).isShown());
        for (int id : new int[]{R.id.llUserInfo, R.id.flBuyVip, R.id.flBuyGoldCoin})
            assertEquals("TEXT_VOICE", click(id).getStringExtra("type"));
        assertEquals("文字转语音APP", shared());
    }

    @Test
    public void meLoggedIn() throws Exception {
        login("123456");
        activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("vip TEXT2VOICE 有效期至：2027-12-31 金币：100", text(R.id.tvUserName) + " " + text(R.id.tvUserFeatures) + " " + text(R.id.tvGoldCoin));
        assertEquals("购买会员 TEXT2VOICE", click(R.id.flBuyVip).getStringExtra("title"));
        assertEquals("购买金币", click(R.id.flBuyGoldCoin).getStringExtra("title"));
        assertEquals("http://127.0.0.1:18089/app.apk", shared());
        assertEquals(AboutActivity.class.getName(), screen(click(R.id.flAbout)));
        assertEquals("TEXT_VOICE", click(R.id.flExitLogin).getStringExtra("type"));
        assertEquals("未登录,点击登录", text(R.id.tvUserName));
        assertNull(CacheUtils.getUserPassword());
    }
}
