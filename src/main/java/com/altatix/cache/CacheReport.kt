/*
 * Snapshot record for one cache: only entries is required, and the size, scope and counter fields
 * default to null.
 */
package com.altatix.cache

/** A point-in-time view of one named cache. */
data class CacheReport(
  val name: String,
  val kind: String,
  val entries: Long,
  val bytes: Long? = null,
  val scopes: Int? = null,
  val hits: Long? = null,
  val loads: Long? = null,
  val failures: Long? = null,
  val policy: String = "",
) {
  /**
   * Values for kind.
   */
  companion object {
    const val MEMORY = "memory"
    const val DISK = "disk"
  }
}
