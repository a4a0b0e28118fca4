package com.velrotor.reader.base.network;

import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DownloadUtil {

	private DownloadUtil() {
	}

	/** Whether the publication day (Copenhagen time) has not begun yet, as for tomorrow's issue. */
	public static boolean isLaterThanNow(ProvisionalItem item) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("Europe/Copenhagen"));
		try {
			return format.parse(item.getPublicationDate()).getTime() > System.currentTimeMillis();
		} catch (ParseException e) {
			return false;
		}
	}
}
