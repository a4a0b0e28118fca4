package com.velrotor.reader.ui.kioskcontent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder of the kiosk cards; keeps the item view as mView.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept beside itemView so kiosk adapters can hold covers, loading cells and buttons in one
     * type.
     */
    public final View mView;

    public ViewHolder(View itemView) {
        super(itemView);
        mView = itemView;
    }
}
