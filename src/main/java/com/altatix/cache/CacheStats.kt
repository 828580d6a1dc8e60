package com.altatix.cache

/** In-memory cache counters. */
data class CacheStats(val hits: Long, val loads: Long, val failures: Long)
