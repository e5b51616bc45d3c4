/*
 * List adapter that shows Chal entries in epg_item rows and reuses row views through a holder
 * stored in the view's tag. Each row shows the entry's id and name, and marks the entry whose
 * filmname matches that of AppMain.curChal.
 */
package com.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlerex.R;

import java.util.ArrayList;
import java.util.List;

public class ChalAdapter extends BaseAdapter {

    private List<Chal> chals;
    private StringBuilder stringBuilder = new StringBuilder();

    /**
     * A null list is replaced by an empty one, so the count is 0 rather than an error.
     */
    public ChalAdapter(List<Chal> chals){
        this.chals = chals;
        if(this.chals == null)
            this.chals =  new ArrayList<>();
    }

    @Override
    public int getCount() {
        return chals.size();
    }

    @Override
    public Object getItem(int position) {
        return chals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.epg_item,null);
            viewHolder.firstImgV = (ImageView) convertView.findViewById(R.id.imgPlayTag);
            viewHolder.firstTextV = (TextView) convertView.findViewById(R.id.channelName);
            convertView.setTag(viewHolder);
        }
        else
            viewHolder = (ViewHolder) convertView.getTag();

        // The parent must be an MListView for this cast. While its isOnMeasure flag is set, rows
        // are returned without being filled.
        if(!((MListView) parent).isOnMeasure){
            Chal chal= chals.get(position);
            stringBuilder.setLength(0);
            // The shared builder is cleared first. Id 5 with the name News gives "5 News", while
            // id 0 drops the number and gives " News".
            viewHolder.firstTextV.setText(stringBuilder.append(chal.id == 0 ? "" : chal.id ).append(" ").append(chal.name));
            if(AppMain.curChal.filmname.equals(chal.filmname))
                viewHolder.firstImgV.setVisibility(View.VISIBLE);
            else
                viewHolder.firstImgV.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
