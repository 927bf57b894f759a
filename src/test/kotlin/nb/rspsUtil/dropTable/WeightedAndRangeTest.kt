/*
 * Checks that weighted draws follow their weights and that a RandomLongRange includes both ends,
 * even at the top of the Long range.
 */
package nb.rspsUtil.dropTable

import kotlin.random.Random
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue
import nb.rspsUtil.dropTable.random.PRODUCE_AMOUNT
import nb.rspsUtil.dropTable.random.RandomTable
import nb.rspsUtil.dropTable.random.range.RandomLongRange

internal class WeightedAndRangeTest {

    @Test
    fun weightedDrawFollowsTheWeights() {
        val table = RandomTable(listOf("a", "b", "c"), Random(11)).toWeightedTable(intArrayOf(1, 0, 3))
        val counts = table.nextValueMap(PRODUCE_AMOUNT to 4000)
        // Weight 0 is never drawn, so "b" is never counted and has no entry.
        assertNull(counts["b"])
        // Weights 1 and 3 give about 1000 "a" and 3000 "c" in 4000 draws, a ratio near 3.
        assertEquals(3.0, counts.getValue("c").toDouble() / counts.getValue("a"), 0.3)
    }

    @Test
    fun longRangeIncludesBothEnds() {
        assertEquals(setOf(5L, 6L, 7L), RandomLongRange(5L..7L, Random(5)).nextValueList(PRODUCE_AMOUNT to 100).toSet())
        val top = Long.MAX_VALUE - 1..Long.MAX_VALUE
        // Both `MAX_VALUE - 1` and `MAX_VALUE` come out, so the inclusive end does not overflow.
        assertEquals(top.toSet(), RandomLongRange(top, Random(6)).nextValueList(PRODUCE_AMOUNT to 50).toSet())
        // Only the full Long range throws, with "overflow" in its message.
        val overflow = assertFailsWith<Exception> { RandomLongRange(Long.MIN_VALUE..Long.MAX_VALUE).nextValue() }
        assertTrue("overflow" in overflow.message!!)
    }
}
