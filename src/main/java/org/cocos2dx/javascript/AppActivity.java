/*
 * Hands the activity to Platform.onInit once it is created, and routes back presses to
 * Platform.onExit in place of the default finish.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Platform.onInit(this);
    }

    @Override
    public void onBackPressed() {
        // 返回键展示退出引导
        Platform.onExit(this);
    }
}
