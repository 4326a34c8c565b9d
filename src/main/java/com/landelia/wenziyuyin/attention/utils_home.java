package com.landelia.wenziyuyin.attention;

import android.content.SharedPreferences;

/**
 * State the game screens share: the current screen's key, the revives left per key (read and
 * written by jieguoDialog), and the stored level and record.
 */
public class utils_home {
    public static String ActivityVaule = "";

    public static int ssjh = 5, wzjh = 5, szkjjh = 5, pkjh = 5, szkj1jh = 5;
    public static int secaijh = 5, zitijh = 5, shuzijh = 5, shuertejh = 5, secai1jh = 5, shuzi1jh = 5, ziti1jh = 5,
            shuerte1jh = 5, shuerte2jh = 5, shuerte3jh = 5, shuerte4jh = 5, wenzijh = 5, zimujh = 5;

    /** The stored level, 1 where none is stored. */
    public static int getX11(SharedPreferences pref) {
        return pref.getInt("x11", 1);
    }

    public static void setX11(SharedPreferences pref, int x11) {
        pref.edit().putInt("x11", x11).apply();
    }

    /** The record, the highest level reached, 1 where none is stored. */
    public static int getjl4(SharedPreferences pref) {
        return pref.getInt("jl4", 1);
    }

    public static void setjl4(SharedPreferences pref, int jl4) {
        pref.edit().putInt("jl4", jl4).apply();
    }
}
