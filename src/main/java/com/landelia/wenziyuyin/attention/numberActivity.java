/*
 * Runs one level of a find-the-different-number game. The level number comes from shared
 * preferences and sets the size of a square grid. setData fills the grid with identical four-digit
 * strings plus one rearranged answer. The list and views go to shuziAdapter. Setting
 * utils_home.ActivityVaule to "shuzi1" makes jieguoDialog use the shuzi1jh revive counter.
 */
package com.landelia.wenziyuyin.attention;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.landelia.wenziyuyin.R;
import com.landelia.wenziyuyin.home.TTAdManagerHolder;
import com.landelia.wenziyuyin.utils;

import java.util.ArrayList;
import java.util.List;

public class numberActivity extends AppCompatActivity{

    public RecyclerView mRecyclerView;
    public shuziAdapter mAdapter;
    public List<shuziData> szData;
    public TextView numTextView,jilu;
    public int number,sl ;
    public TTAdNative mTTAdNative;
    /**
     * Static handle to the running screen so other code can reach it; onDestroy clears it.
     */
    public static Activity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_number);

        utils_home.ActivityVaule = "shuzi1";

        // The ad client is created only when getPl is not 1 and is otherwise passed to the adapter
        // as null.
        if (utils.getPl(getApplicationContext()) != 1) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        }
        instance = numberActivity.this;
        jilu = findViewById(R.id.jilu);
        numTextView = findViewById(R.id.number);
        mRecyclerView =  findViewById(R.id.re);
        szData = new ArrayList<>();
        SharedPreferences pref = getSharedPreferences("x11", MODE_PRIVATE);
        // Level number stored in the "x11" preferences; it is also shown as the current level.
        number = utils_home.getX11(pref);
        // The grid grows with the level. For example, level 45 falls in 30–59, giving 4 columns
        // and 16 cells; below level 10 it is 2 × 2.
        if (number >= 120){
            sl = 6*6;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this,6));
        }else if (number >= 60) {
            sl = 5*5;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this,5));
        }else if (number >= 30) {
            sl = 4*4;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
        }else if (number >= 10) {
            sl = 3*3;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        }else {
            sl = 2*2;
            mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        }
        // The list must be filled before the adapter is built, because the adapter receives the
        // same szData list.
        setData( sl);
        //设置适配器
        mAdapter = new shuziAdapter(this,number,jilu,mTTAdNative, szData, numTextView,mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

        numTextView.setText("第" +number+"关");
        jilu.setText("最高纪录：第" +utils_home.getjl4(getSharedPreferences("jl4", MODE_PRIVATE))+"关");

    }

    /**
     * Fills szData with itemCount entries; exactly one entry is the answer, flagged true.
     */
    public void setData(int itemCount) {
        szData.clear();
        //随机四位数字
        int digit1 = (int) (Math.random() * 10);
        int digit2 = (int) (Math.random() * 10);
        int digit3 = (int) (Math.random() * 10);
        int digit4 = (int) (Math.random() * 10);

        String cp = "" + digit1 + digit2 + digit3 + digit4;
        String dp;
        // The first even digit chooses how the digits are swapped. For example, 2,5,7,3 gives cp
        // "2573", and since 2 is even, dp is "2753".
        if (digit1 % 2 == 0){
             dp = "" + digit1 + digit3 + digit2 + digit4;
        } else  if (digit2 % 2 == 0){
            dp = "" + digit1 + digit4 + digit2 + digit3;
        } else  if (digit3 % 2 == 0){
            dp = "" + digit1 + digit4 + digit3 + digit2;
        }else  if (digit4 % 2 == 0){
            dp = "" + digit1 + digit3 + digit4 + digit2;
        }else {
            dp = "" + digit1 + digit2 + digit4 + digit3;
        }

        // 返回0~itemCount-1的随机整数，即答案所在位置
        int answerIndex = (int) (Math.random() * itemCount);

        // 保证其他格子的数字与答案不同
        if (cp.equals(dp)){
            if (digit4 == 9){
                 cp = "" + digit1 + digit2 + digit3 + (digit4- 1);
            }else {
                 cp = "" + digit1 + digit2 + digit3 + (digit4+ 1);
            }
        }

        // Every cell except answerIndex gets cp, so the answer is the only differing string.
        for (int i=0;i<itemCount;i++){
            if (answerIndex == i){
                szData.add(new shuziData(dp,true));
            }else {
                szData.add(new shuziData(cp,false));
            }
        }
    }

    public void goBack(View v) {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static instance field, unless a newer instance holds it, so this screen can be collected.
        if (instance == numberActivity.this) {
            instance = null;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event finishes the screen; it is still reported as not handled.
        // Repeats from a held key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
