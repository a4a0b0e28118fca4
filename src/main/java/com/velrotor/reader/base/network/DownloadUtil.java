package com.velrotor.reader.base.network;

import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem;
import com.velrotor.reader.base.utils.DateHelper;

import java.text.ParseException;

public final class DownloadUtil {

    private DownloadUtil() {
    }

    /** Whether the publication day (Copenhagen time) has not begun yet, as for tomorrow's issue. */
    public static boolean isLaterThanNow(ProvisionalItem item) {
        try {
            return DateHelper.format().parse(item.getPublicationDate()).getTime() > System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
