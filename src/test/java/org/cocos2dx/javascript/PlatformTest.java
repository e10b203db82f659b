/*
 * Checks Platform's wiring to the vivo SDKs end to end. Each test gets an application and
 * AppActivity, then drives the callbacks the main code registered with VivoUnionSDK and
 * VivoAdManager. It then reads back their call counters, toasts, dialogs and the activity's
 * finishing state. Counters and callbacks are static, so each test relies on the reset that runs
 * after the one before it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ImageView;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// Launches AppActivity as the host does and answers through the vivo stand-ins.
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

    /**
     * Built in the field initializer, so JUnit's new instance per test launches a fresh activity
     * before each test method, and with it the start-up login.
     */
    private final AppActivity activity = Robolectric.setupActivity(AppActivity.class);

    /**
     * Static fields outlive a single test, so this clears them; without it counts such as inits
     * would keep growing and start's exact totals would fail in tests run later.
     */
    @After
    public void resetStubs() {
        VivoUnionSDK.config = null;
        VivoUnionSDK.accountCallback = null;
        VivoUnionSDK.realNameCallback = null;
        VivoUnionSDK.exitCallback = null;
        VivoUnionSDK.inits = VivoUnionSDK.logins = 0;
        VivoAdManager.getInstance().callback = null;
        VivoAdManager.getInstance().inits = 0;
    }

    @Test
    public void start() {
        assertSame(RuntimeEnvironment.getApplication(), Mapplication.getInstance());
        assertTrue(UMConfigure.getInitStatus());
        assertTrue(VivoUnionSDK.config.isPassPrivacy());
        // Start-up makes two initSdk calls in total, against one ad init and one login.
        assertEquals(2, VivoUnionSDK.inits);
        assertEquals(1, VivoAdManager.getInstance().inits);
        assertEquals(1, VivoUnionSDK.logins);
    }

    @Test
    public void adInitRetriesOnlyOnFailure() {
        VivoAdManager ads = VivoAdManager.getInstance();
        // Success leaves the count at the single start-up init; a failure triggers exactly one
        // retry, taking it from 1 to 2.
        ads.callback.suceess();
        assertEquals(1, ads.inits);
        ads.callback.failed(new VivoAdError(-1, "no network"));
        assertEquals(2, ads.inits);
    }

    @Test
    public void loginChecksRealName() {
        // The login is what registers the real-name callback that the following status calls
        // reach.
        VivoUnionSDK.accountCallback.onVivoAccountLogin("user", "openId", "token");
        VivoUnionSDK.realNameCallback.onRealNameStatus(0);
        assertEquals("用户已实名制", ShadowToast.getTextOfLatestToast());
        VivoUnionSDK.realNameCallback.onRealNameStatus(1);
        assertEquals("实名制成功", ShadowToast.getTextOfLatestToast());
        // An unknown status such as 9 shows no toast, so the count stays at the two from statuses
        // 0 and 1, and the activity keeps running.
        VivoUnionSDK.realNameCallback.onRealNameStatus(9);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // Status 2 is the one that closes the activity after its toast.
        VivoUnionSDK.realNameCallback.onRealNameStatus(2);
        assertEquals("实名制失败", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginCancelAndLogoutShowPrompt() {
        VivoUnionSDK.accountCallback.onVivoAccountLoginCancel();
        // Cancel shows the prompt; accepting it logs in again, raising logins from the start-up 1
        // to 2, and a later logout does the same, to 3.
        assertPromptLogsInAgain(2);
        VivoUnionSDK.accountCallback.onVivoAccountLogout(1);
        assertPromptLogsInAgain(3);
    }

    private void assertPromptLogsInAgain(int logins) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ShadowAlertDialog prompt = shadowOf(dialog);
        assertEquals("提示", prompt.getTitle());
        assertEquals("请登录vivo账号，拒绝将退出游戏", prompt.getMessage());
        assertFalse(prompt.isCancelable());
        assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks the click posted to the main looper before the login count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(logins, VivoUnionSDK.logins);
    }

    @Test
    public void backOpensExitGuide() {
        activity.onBackPressed();
        // Cancelling the exit guide must leave the game open.
        VivoUnionSDK.exitCallback.onExitCancel();
        assertFalse(activity.isFinishing());
    }
}
