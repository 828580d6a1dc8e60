package com.altatix.cache

import java.time.Duration

/**
 * What the in-memory cache keeps, and what it lets go of.
 *
 * [maxEntries] bounds the number of cached values; [maxBytes] also bounds
 * their total size.
 */
data class MemoryPolicy(
  val maxEntries: Long,
  val idle: Duration? = null,
  val age: Duration? = null,
  val maxBytes: Long? = null,
) {
  init {
    // Zero entries would leave nothing cacheable.
    require(maxEntries > 0) { "A cache holds at least one entry" }
    // Unlike DiskPolicy, any positive duration passes, even one nanosecond; zero and negative
    // fail.
    require(idle == null || (!idle.isNegative && !idle.isZero)) { "idle must be positive" }
    require(age == null || (!age.isNegative && !age.isZero)) { "age must be positive" }
    require(maxBytes == null || maxBytes > 0) { "maxBytes must be positive" }
  }
}
