/*
 * Runs each part of the library once and prints what it gives. A three-item table is drawn from
 * singly, tallied over 10 draws, listed over 3 draws and weighted, and then a Long is drawn from 1
 * to 100. Last, an ExclusiveTable hands out loot by level.
 */
package nb.rspsUtil.dropTable

import nb.rspsUtil.dropTable.defaultKeys.Keys
import nb.rspsUtil.dropTable.random.PRODUCE_AMOUNT
import nb.rspsUtil.dropTable.random.RandomTable
import nb.rspsUtil.dropTable.random.range.RandomLongRange
import nb.util.producerUtil.arguments.Arguments

/**
 * Shows each part of the library once; `mvn -q test-compile exec:java` runs it.
 */
public fun main() {
    val table = RandomTable(listOf("sword", "shield", "coins"))
    println("draw: ${table.nextValue()}")
    println("counts of 10 draws: ${table.nextValueMap(PRODUCE_AMOUNT to 10)}")
    println("list of 3 draws: ${table.nextValueList(PRODUCE_AMOUNT to 3)}")
    // The weights 1, 0 and 3 give "sword" a chance of 1 in 4 and "coins" 3 in 4, and "shield" is
    // never drawn.
    println("weighted draw (1, 0, 3): ${table.toWeightedTable(intArrayOf(1, 0, 3)).nextValue()}")
    println("draw in 1..100: ${RandomLongRange(1L..100L).nextValue()}")
    val byLevel = ExclusiveTable<Int, String>().apply {
        addBracket({ target >= 50 }, listOf(RandomTable(listOf("rune armour"))), { producerList.first().produce(arguments) })
        // This catch-all bracket must come last, because brackets are tried in the order they are
        // added and a `{ true }` bracket placed first would hide the level 50 bracket.
        addBracket({ true }, listOf(table), { producerList.first().produce(arguments) })
    }
    for (level in listOf(60, 10)) {
        // Level 60 meets `target >= 50` and gets "rune armour"; level 10 falls through to the
        // plain table.
        println("level $level gets: ${byLevel.produce(Arguments(Keys.USE_TARGET to level)).producedValue}")
    }
}
