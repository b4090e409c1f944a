/*
 * RecyclerView adapter that renders attendance summary categories as tappable tiles. Each
 * JSONObject is expected to hold an array under one category key, and the tile shows that key as
 * its label, a matching background and the array's size as the count. setData swaps in a new list
 * and refreshes. setI registers a callback that receives the tile's label and its JSONObject when
 * the tile is tapped.
 */
package com.velnovan.smart.teacher.activity.base.adapter.hr;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.List;

public class KaoQinChatAdapter extends RecyclerView.Adapter<KaoQinChatAdapter.MyKqoQinChatHolder> {
    Context context;
    /**
     * setData replaces this with the caller's list object itself, so later changes to that list
     * show up here after a refresh.
     */
    List<JSONObject> listdata = new ArrayList<JSONObject>();
    public LibBaseCallback call;

    public KaoQinChatAdapter(Context context) {
        this.context = context;
    }

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    @Override
    public KaoQinChatAdapter.MyKqoQinChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout_ attributes on the item root are not resolved
        // against the RecyclerView.
        return new MyKqoQinChatHolder(View.inflate(context, R.layout.hr_kaoqin_chat_item, null));
    }

    @Override
    public void onBindViewHolder(final KaoQinChatAdapter.MyKqoQinChatHolder holder, int position) {
        final JSONObject w = listdata.get(position);

        // Keys are tested in a fixed order: 正常, 请假, 迟到早退, 旷工, 出差. Only the first array present is
        // shown, so an object with several keys displays just the first. If none is present,
        // nothing is reset and a recycled holder keeps its previous text and background.
        if (w.getJSONArray("正常") != null) {
            holder.item_text.setText("正常");
            holder.lay_chatv.setBackgroundResource(R.drawable.bg_zhengchagn);
            // The count is the array size, so an array of three entries displays 3.
            holder.item_num.setText(w.getJSONArray("正常").size() + "");
        } else if (w.getJSONArray("请假") != null) {
            holder.item_text.setText("请假");
            holder.lay_chatv.setBackgroundResource(R.drawable.bg_qingjia);
            holder.item_num.setText(w.getJSONArray("请假").size() + "");
        } else if (w.getJSONArray("迟到早退") != null) {
            holder.item_text.setText("迟到早退");
            holder.lay_chatv.setBackgroundResource(R.drawable.bg_chidaozaotui);
            holder.item_num.setText(w.getJSONArray("迟到早退").size() + "");
        } else if (w.getJSONArray("旷工") != null) {
            holder.item_text.setText("旷工");
            holder.lay_chatv.setBackgroundResource(R.drawable.bg_kuanggong);
            holder.item_num.setText(w.getJSONArray("旷工").size() + "");
        } else if (w.getJSONArray("出差") != null) {
            holder.item_text.setText("出差");
            holder.lay_chatv.setBackgroundResource(R.drawable.bg_chuchai);
            holder.item_num.setText(w.getJSONArray("出差").size() + "");
        }

        // A new listener is attached on every bind and captures this position's object. The label
        // is read from the view at click time, so it is the category chosen above.
        holder.lay_chatv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until setI has supplied a callback.
                if(call!=null){
                    call.callback(holder.item_text.getText().toString(),w);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    public void setData(List<JSONObject> listdata) {
        this.listdata = listdata;
        this.notifyDataSetChanged();
    }

    /**
     * Looks up the three child views once per inflated row so that binding does not search again.
     */
    class MyKqoQinChatHolder extends RecyclerView.ViewHolder {
        TextView item_text;
        TextView item_num;
        LinearLayout lay_chatv;

        public MyKqoQinChatHolder(View itemView) {
            super(itemView);
            lay_chatv = (LinearLayout) itemView.findViewById(R.id.lay_chatv);
            item_num = (TextView) itemView.findViewById(R.id.item_num);
            item_text = (TextView) itemView.findViewById(R.id.item_text);
        }
    }

}
