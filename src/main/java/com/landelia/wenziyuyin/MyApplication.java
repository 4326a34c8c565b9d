/*
 * Hands this Application to Bmob at process start, after super.onCreate, so its context is
 * available app-wide.
 */
package com.landelia.wenziyuyin;

import android.app.Application;

import cn.bmob.v3.Bmob;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // jieguoDialog reads its context from Bmob.getApplicationContext().
        Bmob.initialize(this, "wenziyuyin");
    }
}
