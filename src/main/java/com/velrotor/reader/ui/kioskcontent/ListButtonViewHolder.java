/*
 * Holds one list row whose single button is looked up by its id in the inflated item view.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.view.View;
import android.widget.Button;

import com.velrotor.reader.R;

public class ListButtonViewHolder extends ViewHolder {

    public final Button mButton;

    public ListButtonViewHolder(View itemView) {
        super(itemView);
        mButton = (Button) itemView.findViewById(R.id.button);
    }
}
