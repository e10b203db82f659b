/*
 * Connects a Cocos2d-x Android game to the vivo union SDK, vivo ads and Umeng analytics through
 * static entry points. The init_game_* and init_um methods each start one SDK with fixed keys.
 * onInit initializes the union SDK, registers an account callback and starts login; that callback
 * runs a real-name check after each login and shows a blocking dialog after logout or cancel.
 * onExit shows the SDK exit flow. The singleton has no fields, and every callback captures the
 * Activity it was given.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.yyz.fkddd.vivo.R;

public class Platform {

    /**
     * Created on the first getInstance call; it only serves as a receiver for the instance
     * methods.
     */
    private static Platform instance;

    public static void init_game_core() {
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        vivoConfigInfo.setPassPrivacy(true);
        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false, vivoConfigInfo);
    }

    public static void init_game_ad() {
        VivoAdManager.getInstance().init(Mapplication.getInstance(), "YOUR_VIVO_AD_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }
            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
                // A failed init calls init_game_ad again at once; no count is kept, so this
                // repeats until success is reported.
                Platform.init_game_ad();
            }
        });
        VOpenLog.setEnableLog(true);
    }

    public static void init_um() {
        // Umeng is pre-initialized, then told the policy was granted, then fully initialized, so
        // consent is reported before init runs; both calls use the channel "vivo".
        UMConfigure.preInit(Mapplication.getInstance(),"YOUR_UMENG_APP_KEY","vivo");
        UMConfigure.submitPolicyGrantResult(Mapplication.getInstance(), true);
        UMConfigure.init(Mapplication.getInstance(),"YOUR_UMENG_APP_KEY","vivo",UMConfigure.DEVICE_TYPE_PHONE,"");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void moreGame(Activity activity) {


    }


    public static void onInit(Activity activity) {
        // Initialization comes first so the SDK is ready before the account callback is registered
        // and login starts.
        Platform.getInstance().init_vivo(activity);
        Platform.getInstance().setLoginListion(activity);
    }

    public static void onExit(Activity activity) {
        Platform.getInstance().close_yindao(activity);
    }

    public static Platform getInstance() {
        if (instance == null) {
            instance = new Platform();
        }

        return instance;
    }

    //初始化vivo
    private void init_vivo(Activity activity) {
        // Unlike init_game_core, this initSdk call passes no VivoConfigInfo.
        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false);
    }

    // 登录监听
    private void setLoginListion(Activity activity) {
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String openId, String authToken) {
                // Every successful login starts the real-name check, whose status decides whether
                // the game goes on.
                fillRealName(activity);
                Log.d("test", "onVivoAccountLogin: " + userName + openId);
            }

            @Override
            public void onVivoAccountLogout(int code) {
                Log.d("test", "onVivoAccountLogout: " + code);
                // Logout and cancel both lead to the same dialog, so play cannot go on without
                // logging in again or quitting.
                showLoginTips(activity);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                showLoginTips(activity);
            }
        });
        // Login starts only after the callback is registered, so its result is delivered there.
        VivoUnionSDK.login(activity);
    }

    // 展示登录框
    private void showLoginTips(Activity activity) {

        // Confirming calls login again, which sends the player back through the account callback;
        // declining finishes the activity and ends the process at once.
        new AlertDialog.Builder(activity).setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("请登录vivo账号，拒绝将退出游戏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VivoUnionSDK.login(activity);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.finish();
                        System.exit(0);

                    }
                })
                .setCancelable(false) //无法通过返回键关闭弹窗
                .create()
                .show();

    }

    //判断是否实名
    public void fillRealName(Activity acti) {
        // Only statuses 2 to 5 end the process; 0 and 1 just show a toast and return.
        VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int status) {
                // Going by the messages, 0 and 1 continue the game, 2 to 5 end the process once
                // their toast has shown, and any other code is ignored.
                switch (status) {
                    case 0:
                        Toast.makeText(acti, "用户已实名制", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(acti, "实名状态未知", Toast.LENGTH_SHORT).show();
                        // The activity finishes right away, but the process ends only after the
                        // delay, so the toast can still be seen.
                        acti.finish();
                        exitAfterToast();
                        break;
                    case 1:
                        Toast.makeText(acti, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(acti, "实名制失败", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        exitAfterToast();
                        break;
                    case 5:
                        Toast.makeText(acti, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        exitAfterToast();
                        break;
                    case 4:
                        Toast.makeText(acti, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        exitAfterToast();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // A short toast shows for 2 s; the process is ended only after that.
    private static void exitAfterToast() {
        // Posting to the main looper runs the exit on the UI thread whatever thread the real-name
        // callback arrived on.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 2000);
    }

    //展示退出引导 acti 进入游戏的页面
    public void close_yindao(Activity acti) {
        // Confirming finishes the activity and ends the process; cancelling does nothing, so the
        // game keeps running.
        VivoUnionSDK.exit(acti, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                acti.finish();
                System.exit(0);
            }

            @Override
            public void onExitCancel() {

            }
        });
    }

}
