package com.velrotor.reader.stubs.billing;

import android.app.Activity;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app store's in-app billing, which this build does not have: every purchase
 * comes back unpaid, unless a test itself called {@link #grantPurchase(String)}.
 */
public final class StoreBilling {
    private static final Set<String> sPaid = ConcurrentHashMap.newKeySet();

    private StoreBilling() {
    }

    /** Buys the product; true when it is paid. */
    public static boolean purchase(Activity activity, String product) {
        return sPaid.contains(product);
    }

    /** Lets the product count as paid. Only tests call this. */
    public static void grantPurchase(String product) {
        sPaid.add(product);
    }
}
