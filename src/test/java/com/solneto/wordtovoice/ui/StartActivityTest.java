/*
 * Robolectric test of the launch screen. After setup it waits for queued database-executor work,
 * then expects the app name shown, default_bgm.wav copied, the permission panel visible and no
 * activity started. Once every permission is granted, pausing and resuming must finish the screen
 * and start MainActivity.
 */
package com.solneto.wordtovoice.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;
import com.solneto.wordtovoice.R;
import com.solneto.xbqcore.base.AppExecutors;
import java.io.File;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void launchWaitsForPermissionsThenOpensMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        // An empty task queued behind earlier work on the single database thread; once get
        // returns, everything queued before it has run, the copy included.
        FutureTask<?> copied = new FutureTask<>(() -> null);
        AppExecutors.runDbIO(copied);
        copied.get();
        assertEquals("文字转语音", ((TextView) start.get().findViewById(R.id.tvAppName)).getText());
        assertTrue(new File(app.getFilesDir(), "default_bgm.wav").exists() && start.get().findViewById(R.id.llPermission).isShown());
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(app).grantPermissions(start.get().allPermissions);
        // The test expects this resume after granting to trigger the finish and the move to
        // MainActivity.
        start.pause().resume();
        assertTrue(start.get().isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
