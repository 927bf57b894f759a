/*
 * Checks ExclusiveTable against a two-bracket table in which targets of 50 and up get "high" and
 * all others get "low". The handler on the first bracket and a marker in the second bracket's
 * implementation both write into `seen`, which shows which brackets ran. The file also checks how
 * Arguments reads values back by key.
 */
package nb.rspsUtil.dropTable

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertSame
import nb.rspsUtil.dropTable.defaultKeys.Keys
import nb.rspsUtil.dropTable.random.PRODUCE_AMOUNT
import nb.rspsUtil.dropTable.random.RandomTable
import nb.rspsUtil.dropTable.random.USE_ITEMS
import nb.util.producerUtil.arguments.Arguments

internal class ExclusiveTableTest {

    /**
     * Holds the first bracket's value and arguments, and "second ran" whenever the fallback
     * bracket's implementation runs.
     */
    private val seen = mutableListOf<Any>()

    private val table = ExclusiveTable<Int, String>().apply {
        addBracket({ target >= 50 }, listOf(RandomTable(listOf("high"))), { producerList.first().produce(arguments) }) {
            seen += producedValue
            seen += argumentsUsed
        }
        addBracket({ true }, listOf(RandomTable(listOf("low"))), {
            seen += "second ran"
            producerList.first().produce(arguments)
        })
    }

    @Test
    fun argumentsHandBackTheirValuesUnderSharedKeys() {
        val arguments = Arguments(Keys.MAIN_NAME to "boss", PRODUCE_AMOUNT to 3, Keys.USE_TARGET to 60)
        assertEquals("boss", arguments[Keys.MAIN_NAME])
        // `USE_TARGET` is called afresh here, so this read works only if each call returns the
        // same key instance, because keys compare by identity.
        assertEquals(60, arguments[Keys.USE_TARGET<Int>()])
        assertNull(arguments[Keys.SUB_NAME])
        assertSame<Any>(USE_ITEMS<String>(), USE_ITEMS<Int>())
    }

    @Test
    fun onlyTheFirstBracketThatHoldsGivesTheResult() {
        val high = Arguments(Keys.USE_TARGET to 60)
        assertEquals("high", table.produce(high).producedValue)
        // There is no "second ran" entry, so the fallback bracket never ran for level 60.
        assertEquals(listOf<Any>("high", high), seen)
        assertEquals("low", table.produce(Arguments(Keys.USE_TARGET to 10)).producedValue)
    }

    @Test
    fun noBracketOrNoTargetGivesNothing() {
        val none = ExclusiveTable<Int, String>().apply {
            addBracket({ false }, listOf(RandomTable(listOf("never"))), { producerList.first().produce(arguments) })
        }
        assertNull(none.produce(Arguments(Keys.USE_TARGET to 1)).producedValue)
        // Without `USE_TARGET`, the `!!` in `produce` throws before any bracket is tried.
        assertFailsWith<NullPointerException> { table.produce(Arguments()) }
    }
}
