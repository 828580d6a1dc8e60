/*
 * Optional idle and age limits for one disk scope, checked when built.
 */
package com.altatix.cache

import java.time.Duration

/** What one disk-cache scope keeps, retires. */
data class DiskPolicy(val idle: Duration? = null, val age: Duration? = null) {
  init {
    // Sub-millisecond durations truncate to zero milliseconds and fail this check.
    require(idle == null || idle.toMillis() > 0) { "idle must be a millisecond or more" }
    require(age == null || age.toMillis() > 0) { "age must be a millisecond or more" }
  }
}
