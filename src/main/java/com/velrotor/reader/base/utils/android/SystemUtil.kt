package com.velrotor.reader.base.utils.android

object SystemUtil {
    /**
     * 256 × 1024 × 1024 = 268,435,456 bytes. The L suffix keeps the product a long.
     */
    private const val LARGE_HEAP_BYTES = 256L * 1024 * 1024

    /** True when the app's heap limit is below a large heap (256 MiB). */
    @JvmStatic
    @get:JvmName("belowLargeHeap")
    val isBelowLargeHeap: Boolean
        get() = Runtime.getRuntime().maxMemory() < LARGE_HEAP_BYTES

    /**
     * The getter is renamed belowLargeHeap so its JVM signature does not clash with this function.
     */
    @JvmStatic
    fun isBelowLargeHeap(): Boolean = isBelowLargeHeap
}
