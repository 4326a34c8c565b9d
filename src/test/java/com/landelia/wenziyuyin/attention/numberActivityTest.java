/*
 * Runs numberActivity under Robolectric and checks the level cycle: the level and record stored in
 * prefs x11 and jl4 set up the grid, and a tap on a cell opens jieguoDialog. That dialog's buttons
 * then finish or recreate the screen. After a recreate, the activity is read again from its
 * controller, since recreate builds a new instance.
 */
package com.landelia.wenziyuyin.attention;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landelia.wenziyuyin.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class numberActivityTest {

    /** The README's start command: the Application, then the launcher activity, printed. */
    @Test
    public void start() {
        // setup runs create, start and resume, so the grid is laid out and its children exist.
        numberActivity activity = Robolectric.buildActivity(numberActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof MyApplication);
        System.out.println(activity.numTextView.getText() + "  " + activity.jilu.getText());
        // Cells print as rows of span: with span 2, cells 0 and 1 share a line and a newline
        // follows index 1.
        int span = ((GridLayoutManager) activity.mRecyclerView.getLayoutManager()).getSpanCount();
        StringBuilder grid = new StringBuilder();
        for (int i = 0; i < activity.mRecyclerView.getChildCount(); i++) {
            grid.append(((TextView) activity.mRecyclerView.getChildAt(i)).getText()).append(i % span == span - 1 ? "\n" : "  ");
        }
        System.out.print(grid);
        // With nothing stored, level 1 is shown in 4 cells.
        assertEquals("第1关", activity.numTextView.getText().toString());
        assertEquals(4, activity.mRecyclerView.getChildCount());
    }

    @Test
    public void passingALevelStoresItAndShowsTheNext() {
        store(45, 45);
        ActivityController<numberActivity> controller = Robolectric.buildActivity(numberActivity.class).setup();
        numberActivity activity = controller.get();
        // Level 45 gives 4 columns of 16 cells; the loop asserts that exactly one cell has daan
        // set.
        assertEquals(4, ((GridLayoutManager) activity.mRecyclerView.getLayoutManager()).getSpanCount());
        assertEquals(16, activity.mRecyclerView.getChildCount());
        int answer = -1;
        for (int i = 0; i < 16; i++) {
            if (activity.szData.get(i).daan) {
                assertEquals(-1, answer);
                answer = i;
            }
        }
        // The answer's digits differ from the next cell's, wrapping with % 16, so answer 15 is
        // compared with cell 0.
        assertNotEquals(activity.szData.get(answer).shuzi, activity.szData.get((answer + 1) % 16).shuzi);

        // The tap stores 46 as both level and record before the dialog shows.
        activity.mRecyclerView.getChildAt(answer).performClick();
        assertEquals(46, utils_home.getX11(prefs("x11")));
        assertEquals(46, utils_home.getjl4(prefs("jl4")));
        jieguoDialog dialog = (jieguoDialog) ShadowDialog.getLatestDialog();
        assertEquals("下一关", dialog.xiayilun.getText().toString());

        // xiayilun reports 5, which only recreates; idling runs the recreate, and the new screen
        // reads 46 back.
        dialog.xiayilun.performClick();
        shadowOf(getMainLooper()).idle();
        activity = controller.get();
        assertEquals("第46关", activity.numTextView.getText().toString());
        assertEquals("最高纪录：第46关", activity.jilu.getText().toString());
    }

    @Test
    public void aWrongTapFailsAndRestartKeepsTheRecord() {
        // Level 10 under a record of 20, with shuzi1jh set so that the revive text is known.
        store(10, 20);
        utils_home.shuzi1jh = 2;
        ActivityController<numberActivity> controller = Robolectric.buildActivity(numberActivity.class).setup();
        numberActivity activity = controller.get();
        assertEquals(3, ((GridLayoutManager) activity.mRecyclerView.getLayoutManager()).getSpanCount());
        // Picks a cell that is not the answer: cell 1 when cell 0 is the answer, else cell 0.
        int wrong = activity.szData.get(0).daan ? 1 : 0;
        activity.mRecyclerView.getChildAt(wrong).performClick();
        jieguoDialog dialog = (jieguoDialog) ShadowDialog.getLatestDialog();
        assertEquals("（还剩2次复活）", dialog.jihui.getText().toString());

        // play3 reports 3, so the adapter resets x11 to 1 and recreates; the record of 20 is kept
        // and the grid is back to 4 cells.
        dialog.play3.performClick();
        shadowOf(getMainLooper()).idle();
        activity = controller.get();
        assertEquals("第1关", activity.numTextView.getText().toString());
        assertEquals("最高纪录：第20关", activity.jilu.getText().toString());
        assertEquals(4, activity.mRecyclerView.getChildCount());
    }

    @Test
    public void backAndCodeOneLeaveTheScreen() {
        numberActivity activity = Robolectric.buildActivity(numberActivity.class).setup().get();
        ((ViewGroup) activity.numTextView.getParent()).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(numberActivity.class).setup().get();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());

        ActivityController<numberActivity> controller = Robolectric.buildActivity(numberActivity.class).setup();
        activity = controller.get();
        // Whether cell 0 is right or wrong, play1 reports 1, which finishes the activity;
        // destroying it then clears the static instance.
        activity.mRecyclerView.getChildAt(0).performClick();
        ((jieguoDialog) ShadowDialog.getLatestDialog()).play1.performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertNull(numberActivity.instance);
    }

    /**
     * Writes through utils_home under the same prefs names that the app reads.
     */
    private static void store(int level, int record) {
        utils_home.setX11(prefs("x11"), level);
        utils_home.setjl4(prefs("jl4"), record);
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
