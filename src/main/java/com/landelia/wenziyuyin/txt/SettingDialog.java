package com.landelia.wenziyuyin.txt;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landelia.wenziyuyin.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Text settings: the text size, stepped by tv_subtract and tv_add, and the reading background,
 * one of five circles. Both are kept in the prefs "txt". Every click is then handed to the
 * listener with the view's id, so that the screen that opened the dialog applies the change.
 */
public class SettingDialog extends Dialog {

    public TextView tv_subtract, tv_size, tv_add, a, b;
    public CircleImageView iv_bg_default, iv_bg1, iv_bg2, iv_bg3, iv_bg4;
    /** Text size in sp, and the background's index, 0 for the default. */
    public int size, bg;
    private OnCloseListener listener;
    private SharedPreferences pref;
    Unbinder unbinder;

    public SettingDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
        pref = context.getSharedPreferences("txt", Context.MODE_PRIVATE);
        size = pref.getInt("size", 18);
        bg = pref.getInt("bg", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_dialog);
        unbinder = ButterKnife.bind(this);
        showSetting();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unbinder.unbind();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_subtract:
                size--;
                break;
            case R.id.tv_add:
                size++;
                break;
            case R.id.iv_bg_default:
                bg = 0;
                break;
            case R.id.iv_bg_1:
                bg = 1;
                break;
            case R.id.iv_bg_2:
                bg = 2;
                break;
            case R.id.iv_bg_3:
                bg = 3;
                break;
            case R.id.iv_bg_4:
                bg = 4;
                break;
            default:
                break;
        }
        pref.edit().putInt("size", size).putInt("bg", bg).apply();
        showSetting();
        if (listener != null) {
            listener.onClick(this, v.getId());
        }
    }

    private void showSetting() {
        tv_size.setText(String.valueOf(size));
        CircleImageView[] circles = {iv_bg_default, iv_bg1, iv_bg2, iv_bg3, iv_bg4};
        for (int i = 0; i < circles.length; i++) {
            circles[i].setSelected(i == bg);
        }
    }

    //点击后回调，返回被点击控件的 id
    public interface OnCloseListener {
        void onClick(Dialog dialog, int id);
    }
}
