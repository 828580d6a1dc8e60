/*
 * Checks that the memory and disk policies accept their smallest allowed values and reject bad
 * ones with exact messages, and that reports built from stats equal reports written out by
 * position.
 */
package com.altatix.cache

import java.time.Duration
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/** The policies' rules, and reports filled from stats. */
class CacheTest {
  private val ms = Duration.ofMillis(1)

  /**
   * Compares the whole exception message, so rewording any require message in a policy breaks
   * these tests.
   */
  private fun refused(message: String, make: () -> Any) =
    assertEquals(message, assertFailsWith<IllegalArgumentException> { make() }.message)

  @Test fun memoryPolicyTakesAnyPositiveValue() {
    // Even one-nanosecond durations are accepted here, unlike the disk policy.
    MemoryPolicy(1, Duration.ofNanos(1), Duration.ofNanos(1), 1)
  }

  @Test fun memoryPolicyRefusesEachBadValue() {
    refused("A cache holds at least one entry") { MemoryPolicy(0) }
    refused("idle must be positive") { MemoryPolicy(1, idle = Duration.ZERO) }
    refused("idle must be positive") { MemoryPolicy(1, idle = ms.negated()) }
    refused("age must be positive") { MemoryPolicy(1, age = Duration.ZERO) }
    refused("maxBytes must be positive") { MemoryPolicy(1, maxBytes = 0) }
  }

  @Test fun diskPolicyTakesAMillisecondOrMore() {
    DiskPolicy(ms, ms)
  }

  @Test fun diskPolicyRefusesUnderAMillisecond() {
    // 999_999 nanoseconds is one nanosecond short of a millisecond, so this is the tightest
    // failing case.
    refused("idle must be a millisecond or more") { DiskPolicy(Duration.ofNanos(999_999)) }
    refused("age must be a millisecond or more") { DiskPolicy(age = Duration.ZERO) }
  }

  @Test fun memoryReportFromStats() {
    val s = CacheStats(5, 2, 1)
    val p = MemoryPolicy(9).toString()
    val r = CacheReport("m", CacheReport.MEMORY, 7, hits = s.hits, loads = s.loads, failures = s.failures, policy = p)
    // Memory reports fill hits, loads and failures and leave bytes and scopes null, and MEMORY
    // must equal "memory".
    assertEquals(CacheReport("m", "memory", 7, null, null, 5, 2, 1, p), r)
  }

  @Test fun diskReportFromStats() {
    val s = DiskStats(4, 4096, 2)
    val p = DiskPolicy(ms).toString()
    val r = CacheReport("d", CacheReport.DISK, s.entries, s.bytes, s.scopes, policy = p)
    // Disk reports are the reverse, leaving the three counters null, and DISK must equal "disk".
    assertEquals(CacheReport("d", "disk", 4, 4096, 2, null, null, null, p), r)
  }
}
