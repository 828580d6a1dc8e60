package com.altatix.cache

/** What one disk cache holds. */
data class DiskStats(val entries: Long, val bytes: Long, val scopes: Int)
