/*
 * Drives jieguoDialog in an Activity under Robolectric and records every code its OnCloseListener
 * reports. Tests pick the revive counter by setting utils_home.ActivityVaule, and switch the ad
 * path through Constant.isVip and the rewarded-video code id in Constant.ad_array[1]. An empty
 * code id makes TTAdNative answer onError instead of loading. These statics outlive a test, so
 * Constant is restored after each one.
 */
package com.landelia.wenziyuyin.attention;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.landelia.wenziyuyin.Constant;
import com.landelia.wenziyuyin.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class jieguoDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> codes = new ArrayList<>();
    private final jieguoDialog.OnCloseListener listener = new jieguoDialog.OnCloseListener() {
        @Override
        public void onClick(Dialog dialog, int i) {
            codes.add(i);
        }
    };

    /**
     * Only Constant is restored here; utils_home fields are set at the start of each test that
     * reads them.
     */
    @After
    public void resetStatics() {
        Constant.isVip = false;
        Constant.ad_array[1] = "reward_video";
    }

    private jieguoDialog show(jieguoDialog dialog) {
        dialog.show();
        return dialog;
    }

    @Test
    public void eachLayoutShowsItsTextsAndReportsItsButtons() {
        // The last int, 3, appears in beishu as "+3"; this layout shows play2 and hides the
        // sbLinear row.
        jieguoDialog won = show(new jieguoDialog(activity, R.style.MyDialog, 0, 3, listener));
        assertEquals(won.cgStr, won.text.getText().toString());
        assertEquals("+3", won.beishu.getText().toString());
        assertEquals(View.VISIBLE, won.play2.getVisibility());
        assertEquals(View.GONE, won.sbLinear.getVisibility());
        // play1 and play2 report 1 and 2, the first entries checked at the end.
        won.play1.performClick();
        won.play2.performClick();

        utils_home.ActivityVaule = "shuzi1";
        utils_home.shuzi1jh = 2;
        // In kind 1 the second text fills text, and the revives left come from shuzi1jh, the
        // counter keyed by shuzi1.
        jieguoDialog failed = show(new jieguoDialog(activity, R.style.MyDialog, "赢", "输", 1, 1, listener));
        assertEquals("输", failed.text.getText().toString());
        assertEquals("（还剩2次复活）", failed.jihui.getText().toString());
        assertEquals(View.VISIBLE, failed.sbLinear.getVisibility());
        failed.play3.performClick();

        // Kinds 2 and 3 set different texts. Only kind 3's xiayilun is clicked, adding 5 after
        // play3's 3.
        jieguoDialog round = show(new jieguoDialog(activity, R.style.MyDialog, 2, listener));
        assertEquals("恭喜您，本轮挑战成功！", round.text.getText().toString());
        assertEquals("下一轮", round.xiayilun.getText().toString());
        jieguoDialog level = show(new jieguoDialog(activity, R.style.MyDialog, 3, listener));
        assertEquals("恭喜您，本关挑战成功！", level.text.getText().toString());
        assertEquals("下一关", level.xiayilun.getText().toString());
        level.xiayilun.performClick();
        assertEquals(Arrays.asList(1, 2, 3, 5), codes);
    }

    @Test
    public void reviveWatchesTheAdThenStoresOneLess() {
        utils_home.ActivityVaule = "shuzi1";
        utils_home.shuzi1jh = 2;
        jieguoDialog dialog = show(new jieguoDialog(activity, R.style.MyDialog, 1, listener));
        assertEquals("看视频复活", dialog.fuhuo.getText().toString());
        dialog.fuhuo.performClick();
        // The checks run after idling the main looper and expect code 4, the wait toast, shuzi1jh
        // down from 2 to 1, and both the dialog and pd closed.
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(4), codes);
        assertTrue(ShadowToast.showedToast("等待30秒,右上角点击关闭！"));
        assertEquals(1, utils_home.shuzi1jh);
        assertFalse(dialog.isShowing());
        assertFalse(dialog.pd.isShowing());
        assertEquals("已复活！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipRevivesWithoutAnAd() {
        Constant.isVip = true;
        // Any ad load would fail on this empty id, so the count dropping from 3 to 2 shows that
        // the VIP path skips the ad.
        Constant.ad_array[1] = "";
        utils_home.ActivityVaule = "shuzi1";
        utils_home.shuzi1jh = 3;
        jieguoDialog dialog = show(new jieguoDialog(activity, R.style.MyDialog, 1, listener));
        assertEquals("复活", dialog.fuhuo.getText().toString());
        dialog.fuhuo.performClick();
        assertEquals(2, utils_home.shuzi1jh);
        assertEquals("已复活！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoadErrorToastsAndKeepsTheDialog() {
        Constant.ad_array[1] = "";
        utils_home.ActivityVaule = "shuzi1";
        utils_home.shuzi1jh = 2;
        jieguoDialog dialog = show(new jieguoDialog(activity, R.style.MyDialog, 1, listener));
        dialog.fuhuo.performClick();
        shadowOf(getMainLooper()).idle();
        // The toast appends the loader's message to its prefix; pd closes, but the dialog and the
        // count of 2 stay, so the player can retry.
        assertEquals("加载失败,请重试！code id is empty", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.pd.isShowing());
        assertTrue(dialog.isShowing());
        assertEquals(2, utils_home.shuzi1jh);
    }

    @Test
    public void withNoneLeftOnlyTheListenerHears() {
        Constant.isVip = true;
        utils_home.ActivityVaule = "shuzi1";
        utils_home.shuzi1jh = 0;
        jieguoDialog dialog = show(new jieguoDialog(activity, R.style.MyDialog, 1, listener));
        // With none left, even a VIP click only reports 4: the dialog stays open and the counter
        // stays at 0.
        dialog.fuhuo.performClick();
        assertEquals(Arrays.asList(4), codes);
        assertTrue(dialog.isShowing());
        assertEquals(0, utils_home.shuzi1jh);
    }

    @Test
    public void eachChainStoresInItsOwnField() {
        Constant.isVip = true;
        utils_home.wzjh = 4;
        utils_home.zimujh = 2;
        // Key wzjy decrements wzjh and key zimu decrements zimujh; the second dialog shows
        // zimujh's 2, not wzjh's 3.
        utils_home.ActivityVaule = "wzjy";
        show(new jieguoDialog(activity, R.style.MyDialog, 1, listener)).fuhuo.performClick();
        utils_home.ActivityVaule = "zimu";
        jieguoDialog dialog = show(new jieguoDialog(activity, R.style.MyDialog, 1, listener));
        assertEquals("（还剩2次复活）", dialog.jihui.getText().toString());
        dialog.fuhuo.performClick();
        assertEquals(3, utils_home.wzjh);
        assertEquals(1, utils_home.zimujh);
    }
}
