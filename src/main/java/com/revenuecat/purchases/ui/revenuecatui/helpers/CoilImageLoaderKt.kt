/*
 * Keeps one shared image loader for the paywall UI. The first call builds it from the calling
 * Context and stores it in cachedImageLoader, and later calls return that same instance. The disk
 * cache is created lazily under cacheDir, while the memory cache is built at once.
 */
package com.revenuecat.purchases.ui.revenuecatui.helpers

import android.content.Context

import f2.case_
import f2.else__2

private const val MAX_CACHE_SIZE_BYTES: Long = 26214400L

private const val PAYWALL_IMAGE_CACHE_FOLDER: String = "revenuecatui_cache"

private var cachedImageLoader: else__2? = null

// Builds the image loader once, with a disk cache in its own folder, and reuses it afterwards.
public fun Context.getRevenueCatUIImageLoader(): else__2 {
    // Unit is a single object, so every caller locks the same monitor and only one loader is
    // built.
    return synchronized(Unit) {
        val currentLoader = cachedImageLoader
        if (currentLoader != null) {
            currentLoader
        } else {
            val builder = case_(this)
            builder.try__3 = lazy {
                val diskCacheBuilder = h2.if__2()
                val cacheFolder = cacheDir.resolve(PAYWALL_IMAGE_CACHE_FOLDER)
                diskCacheBuilder.if__3 = W3.case_.class__2(cacheFolder)
                diskCacheBuilder.new__3 = 0.0
                // 26214400 bytes is 25 MiB.
                diskCacheBuilder.else__3 = MAX_CACHE_SIZE_BYTES
                diskCacheBuilder.if__3()
            }
            val memoryCache = n2.if__2(this).if__3()
            builder.new__3 = lazyOf(memoryCache)
            val newLoader = builder.if__3()
            cachedImageLoader = newLoader
            newLoader
        }
    }
}
