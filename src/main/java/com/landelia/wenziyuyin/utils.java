package com.landelia.wenziyuyin;

import android.content.Context;

public class utils {

    /** The build's platform setting, R.integer.pl: 1 is a build without ads. */
    public static int getPl(Context context) {
        return context.getResources().getInteger(R.integer.pl);
    }
}
