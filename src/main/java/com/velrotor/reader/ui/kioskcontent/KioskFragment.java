package com.velrotor.reader.ui.kioskcontent;

/**
 * A page of the kiosk pager.
 */
public interface KioskFragment {

    /**
     * Content pages get this title from the pager adapter's setTitle call.
     */
    String getTitle();

    interface OnScrolledListener {
        void scrollContent(int position, int scrollY, int dy);
    }
}
