/*
 * RecyclerView adapter that shows each element of a fastjson JSONArray as a three-column row
 * holding the date, week and time strings. setData replaces the array and refreshes the list. setI
 * stores a callback in the public call field.
 */
package com.velnovan.smart.teacher.activity.base.adapter.hr;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseCallback;

public class KaoQinHZChildAdapter extends RecyclerView.Adapter<KaoQinHZChildAdapter.MyKqoQinChatHolder> {
    Context context;
    JSONArray listdata = new JSONArray();
    public LibBaseCallback call;

    public KaoQinHZChildAdapter(Context context) {
        this.context = context;
    }

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    @Override
    public KaoQinHZChildAdapter.MyKqoQinChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout_ attributes are not resolved
        // against the RecyclerView.
        return new MyKqoQinChatHolder(View.inflate(context, R.layout.hr_kaoqin_hz_chila_item, null));
    }

    @Override
    public void onBindViewHolder(final KaoQinHZChildAdapter.MyKqoQinChatHolder holder, int position) {
        // The element at this position is read as a JSONObject. fastjson's getString returns null
        // for a missing key, and that null is what the views below receive.
        final JSONObject w = listdata.getJSONObject(position);

        holder.item1.setText(w.getString("date") );
        holder.item2.setText(w.getString("week"));
        holder.item3.setText(w.getString("time"));


    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    /**
     * Keeps the caller's array object and redraws every row; getItemCount reads its size from then
     * on.
     */
    public void setData(JSONArray listdata) {
        this.listdata = listdata;
        this.notifyDataSetChanged();
    }

    class MyKqoQinChatHolder extends RecyclerView.ViewHolder {
        TextView item1;
        TextView item2;
        TextView item3;

        public MyKqoQinChatHolder(View itemView) {
            super(itemView);
            item1 = (TextView) itemView.findViewById(R.id.item1);
            item2 = (TextView) itemView.findViewById(R.id.item2);
            item3 = (TextView) itemView.findViewById(R.id.item3);
        }
    }

}
