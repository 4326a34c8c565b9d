/*
 * Binds each shuziData cell to an inflated shuzi_item TextView and turns a tap into stored
 * progress plus a result dialog. A tap on the daan cell stores the next level in prefs x11, raises
 * the record in jl4 when it is passed, and opens dialog kind 3. Any other cell opens kind 1. One
 * listener serves both dialogs and maps their reply codes to finishing or recreating the host,
 * which is why the context must be an Activity.
 */
package com.landelia.wenziyuyin.attention;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.landelia.wenziyuyin.R;

import java.util.List;

import static android.content.Context.MODE_PRIVATE;

/**
 * The number grid. Tapping the differing cell passes the level, any other cell fails the run; both
 * open a jieguoDialog. A new level is shown by recreating the screen, whose onCreate builds the
 * grid from the stored level.
 */
public class shuziAdapter extends RecyclerView.Adapter<shuziAdapter.ViewHolder> {

    public Activity context;
    /**
     * The level the grid shows; the tap handler takes number + 1 as the next level.
     */
    public int number;
    public TTAdNative mTTAdNative;
    public List<shuziData> szData;

    public shuziAdapter(Activity context, int number, TextView jilu, TTAdNative mTTAdNative, List<shuziData> szData,
                        TextView numTextView, RecyclerView mRecyclerView) {
        this.context = context;
        this.number = number;
        this.mTTAdNative = mTTAdNative;
        this.szData = szData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shuzi_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so that the click listener below captures the cell bound at this position.
        final shuziData data = szData.get(position);
        ((TextView) holder.itemView).setText(data.shuzi);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.daan) {
                    SharedPreferences jl4 = context.getSharedPreferences("jl4", MODE_PRIVATE);
                    // The level is saved before the dialog opens, so reply code 5 only has to
                    // recreate. Example: passing level 45 with record 45 stores 46 in both x11 and
                    // jl4.
                    utils_home.setX11(context.getSharedPreferences("x11", MODE_PRIVATE), number + 1);
                    // The record only rises: passing level 10 with record 20 stores level 11 but
                    // leaves jl4 at 20.
                    if (number + 1 > utils_home.getjl4(jl4)) {
                        utils_home.setjl4(jl4, number + 1);
                    }
                    new jieguoDialog(context, R.style.MyDialog, 3, listener).show();
                } else {
                    new jieguoDialog(context, R.style.MyDialog, 1, listener).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return szData.size();
    }

    // 1 leaves the screen, 3 starts again from level 1, 5 goes on to the stored level. A revive
    // (4) is done by the dialog itself.
    private final jieguoDialog.OnCloseListener listener = new jieguoDialog.OnCloseListener() {
        @Override
        public void onClick(Dialog dialog, int i) {
            if (i == 1) {
                dialog.dismiss();
                context.finish();
            } else if (i == 3) {
                // Resetting x11 to 1 before recreate makes onCreate rebuild level 1, while jl4 is
                // untouched, so the record survives.
                utils_home.setX11(context.getSharedPreferences("x11", MODE_PRIVATE), 1);
                dialog.dismiss();
                context.recreate();
            } else if (i == 5) {
                dialog.dismiss();
                context.recreate();
            }
        }
    };

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
