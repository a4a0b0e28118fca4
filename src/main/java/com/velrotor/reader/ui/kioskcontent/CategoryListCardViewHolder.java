/*
 * Holds the category title view and the nested RecyclerView of a list card, looked up once by id;
 * KioskContentAdapter uses this holder for both category list cards and the RSS list card.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;

public class CategoryListCardViewHolder extends ViewHolder {

    public final TextView mCategory;
    public final RecyclerView mRecyclerView;

    public CategoryListCardViewHolder(View itemView) {
        super(itemView);
        mCategory = (TextView) itemView.findViewById(R.id.category);
        mRecyclerView = (RecyclerView) itemView.findViewById(R.id.category_list_recycler_view);
    }
}
