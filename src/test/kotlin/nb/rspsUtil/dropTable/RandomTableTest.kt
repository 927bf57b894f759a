/*
 * Checks RandomTable over the items 1 to 100 with seeded generators. The tests cover uniform and
 * bulk draws and how PRODUCE_AMOUNT steers them, then copies, generator swaps, membership,
 * equality and `toString`.
 */
package nb.rspsUtil.dropTable

import kotlin.random.Random
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import nb.rspsUtil.dropTable.random.PRODUCE_AMOUNT
import nb.rspsUtil.dropTable.random.RandomTable
import nb.util.producerUtil.arguments.Arguments

internal class RandomTableTest {

    private val items = (1..100).toList()

    @Test
    fun uniformDrawStaysInTheTableAndAnEmptyOneThrows() {
        val table = RandomTable(items, Random(1))
        assertTrue(table.nextValue(Arguments()) in items)
        assertTrue(table.produce(Arguments()).producedValue in items)
        // A table with no items throws rather than giving null.
        assertFailsWith<NoSuchElementException> { RandomTable(emptyList<Int>()).nextValue() }
    }

    @Test
    fun bulkDrawsFollowProduceAmount() {
        val table = RandomTable(items, Random(2))
        assertEquals(50, table.nextValueMap(PRODUCE_AMOUNT to 50).values.sum())
        assertEquals(5, table.nextValueList(PRODUCE_AMOUNT to 5).size)
        // Leaving out PRODUCE_AMOUNT throws; a negative amount gives an empty map but makes the
        // list form throw.
        assertFailsWith<NullPointerException> { table.nextValueMap() }
        assertEquals(emptyMap(), table.nextValueMap(PRODUCE_AMOUNT to -1))
        assertFailsWith<IllegalArgumentException> { table.nextValueList(PRODUCE_AMOUNT to -1) }
    }

    @Test
    fun housekeepingKeepsWhatTheCommentsSay() {
        val table = RandomTable(items, Random(7))
        val twin = RandomTable(items, Random(7))
        val copy = table.copyOf()
        // The copy shares the seed 7 generator, so this draw uses up one value of `table`'s
        // sequence, and the twin skips one draw to stay level.
        copy.nextValue()
        twin.nextValue()
        assertEquals(twin.nextValue(), table.nextValue())
        table.replaceRandom(Random(3))
        assertEquals(RandomTable(items, Random(3)).nextValue(), table.nextValue())
        // `replaceRandom` changed only `table`; the copy still holds the old generator and so
        // stays in step with the twin.
        assertEquals(twin.nextValue(), copy.nextValue())
        assertTrue(50 in table)
        assertFalse(0 in table)
        // Equality and hash code follow the items and not the generator.
        assertEquals<RandomTable<Int>>(table, copy.toRandomTable())
        assertEquals(table.hashCode(), copy.hashCode())
        assertEquals("RandomTable[1, 2]", RandomTable(listOf(1, 2)).toString())
    }
}
