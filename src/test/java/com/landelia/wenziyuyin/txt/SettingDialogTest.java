/*
 * Opens SettingDialog in an Activity under Robolectric. Checks that clicks change the shown size
 * and selected circle, persist in prefs, and reach the listener with the clicked id, and that
 * dismissing clears the bindings.
 */
package com.landelia.wenziyuyin.txt;

import android.app.Activity;
import android.app.Dialog;

import com.landelia.wenziyuyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> clicked = new ArrayList<>();
    private final SettingDialog.OnCloseListener listener = new SettingDialog.OnCloseListener() {
        @Override
        public void onClick(Dialog dialog, int id) {
            clicked.add(id);
        }
    };

    /**
     * show runs onCreate, which binds the views and shows the stored settings.
     */
    private SettingDialog open() {
        SettingDialog dialog = new SettingDialog(activity, R.style.MyDialog, listener);
        dialog.show();
        return dialog;
    }

    @Test
    public void sizeAndBackgroundAreShownKeptAndHandedOn() {
        SettingDialog dialog = open();
        // Defaults: size 18 and background 0, the default circle.
        assertEquals("18", dialog.tv_size.getText().toString());
        assertTrue(dialog.iv_bg_default.isSelected());
        dialog.tv_add.performClick();
        shadowOf(getMainLooper()).idle();
        dialog.iv_bg2.performClick();
        shadowOf(getMainLooper()).idle();
        // a matches no case, so size and bg stay as they are, yet its id still reaches the
        // listener.
        dialog.a.performClick();
        assertEquals("19", dialog.tv_size.getText().toString());
        assertTrue(dialog.iv_bg2.isSelected());
        assertFalse(dialog.iv_bg_default.isSelected());
        // Ids arrive in click order, one per click.
        assertEquals(Arrays.asList(R.id.tv_add, R.id.iv_bg_2, R.id.a), clicked);
        dialog.dismiss();

        // A new dialog reads size 19 and bg 2 back from prefs txt.
        dialog = open();
        assertEquals("19", dialog.tv_size.getText().toString());
        assertTrue(dialog.iv_bg2.isSelected());
    }

    @Test
    public void dismissUnbindsOnce() {
        SettingDialog dialog = open();
        // dismiss stops the dialog, and its onStop unbinds, nulling the bound views; a second
        // unbind throws IllegalStateException.
        dialog.dismiss();
        assertNull(dialog.tv_size);
        assertNull(dialog.b);
        try {
            dialog.unbinder.unbind();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Bindings already cleared.", expected.getMessage());
        }
    }
}
