package com.velrotor.reader.providers;

/**
 * The optional ad SDKs; each lookup throws ClassNotFoundException when the SDK is not in the build.
 */
public class AdProviderFactory {

    /**
     * The class is looked up by name, so the build has no compile-time dependency on the SDK;
     * callers detect its absence by catching the exception.
     */
    public static Class<?> getCxenseClass() throws ClassNotFoundException {
        return Class.forName("com.cxense.cxensesdk.CxenseSdk");
    }

    public static Class<?> getAdtechClass() throws ClassNotFoundException {
        return Class.forName("com.adtech.mobilesdk.publisher.view.AdtechBannerView");
    }
}
