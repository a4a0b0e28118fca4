/*
 * Each level method logs to logcat first and then passes the same line to write, which appends it
 * to the file. write is synchronized, so the one-time opening of the file and every timestamped
 * line run under one lock, and sOpened and sWriter are shared by all callers. With a throwable,
 * its stack trace follows the line in the file.
 */
package com.velrotor.reader.base.utils;

import android.content.Context;
import android.util.Log;

import com.velrotor.reader.base.ContextHolder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logs to logcat and to current.log in the app's external files dir. The first line written in a
 * process moves the last run's current.log to previous.log.
 */
public class L {
    private static PrintWriter sWriter;
    private static boolean sOpened;

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
        write("V", tag, msg, null);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
        write("D", tag, msg, null);
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
        write("D", tag, msg, tr);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
        write("I", tag, msg, null);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
        write("W", tag, msg, null);
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
        write("W", tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
        write("E", tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
        write("E", tag, msg, tr);
    }

    private static synchronized void write(String level, String tag, String msg, Throwable tr) {
        if (!sOpened) {
            ContextHolder holder = ContextHolder.Companion.getInstance();
            // Until the context holder is set up, sOpened stays false and nothing reaches the
            // file, so a later call tries the opening again; lines logged before that go only to
            // logcat.
            if (!holder.isSetUp()) {
                return;
            }
            // Set before the opening is attempted, so a missing external dir or a failed open is
            // not retried in this process; sWriter then stays null and every later line goes only
            // to logcat.
            sOpened = true;
            Context context = holder.getContext();
            File dir = context.getExternalFilesDir(null);
            if (dir != null) {
                File current = new File(dir, "current.log");
                File previous = new File(dir, "previous.log");
                previous.delete();
                current.renameTo(previous);
                try {
                    // Append mode with auto-flush on println, so each line reaches the file as
                    // soon as it is written.
                    sWriter = new PrintWriter(new FileWriter(current, true), true);
                } catch (IOException e) {
                    Log.w("L", "No log file: " + e.getMessage());
                }
            }
        }
        if (sWriter != null) {
            // A new formatter for each line, in the device's default time zone, giving for example
            // "2020-01-31 09:05:07.042 W/Tag: message".
            sWriter.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                    + " " + level + "/" + tag + ": " + msg);
            if (tr != null) {
                tr.printStackTrace(sWriter);
            }
        }
    }
}
