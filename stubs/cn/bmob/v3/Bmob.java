// Stand-in for the Bmob SDK's entry class (io.github.bmob:android-sdk). The served SDK loads an
// Android-only native library and calls its server when initialized, so it cannot run on the JVM.
// This keeps only what the app calls: the application context saved at start.
package cn.bmob.v3;

import android.content.Context;

public class Bmob {
    private static Context applicationContext;

    public static void initialize(Context context, String applicationId) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
