package com.landelia.wenziyuyin;

public class Constant {
    /** VIP purchase status. Nothing in the app buys VIP, so it stays false. */
    public static boolean isVip = false;
    /** Ad code ids; index 1 is the rewarded video's. */
    public static String[] ad_array = {"banner", "reward_video"};
}
