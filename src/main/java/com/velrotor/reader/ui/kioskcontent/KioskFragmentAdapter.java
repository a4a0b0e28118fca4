/*
 * Declares what a kiosk pager adapter must add to fragment-state paging: tracking the current feed
 * index, showing the toolbar, exposing its provisionals and reacting when new kiosk content is
 * selected.
 */
package com.velrotor.reader.ui.kioskcontent;

import androidx.fragment.app.FragmentManager;

import com.velrotor.reader.adapters.RegisteringFragmentStatePagerAdapter;
import com.velrotor.reader.base.model.ProvisionalKt;

import java.util.List;

public abstract class KioskFragmentAdapter extends RegisteringFragmentStatePagerAdapter {

    public KioskFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public abstract void setIndexOfCurrentKioskFeed(int position);

    public abstract void animateToolbarToShow();

    public abstract List<ProvisionalKt.ProvisionalItem> getProvisionals();

    public abstract void notifyNewKioskContentSelected();
}
