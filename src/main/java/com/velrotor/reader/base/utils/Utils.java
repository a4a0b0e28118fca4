package com.velrotor.reader.base.utils;

import okhttp3.Response;

public class Utils {

    /** Closes the response and its body; null is ignored. */
    public static void closeResponse(Response response) {
        // Accepts null, so it can close a response in a finally block even when the request failed
        // first. Closing releases the body and connection.
        if (response != null) {
            response.close();
        }
    }
}
