package nb.rspsUtil.dropTable.random.range

import kotlin.random.Random
import nb.rspsUtil.dropTable.random.BaseRandom
import nb.util.producerUtil.arguments.Arguments

/**
 * Draws a Long in range, both ends included; the full Long range throws, as BaseRandom.nextLong does.
 */
public class RandomLongRange public constructor(private val range: LongRange, random: Random = Random.Default) :
    BaseRandom<Long>(random) {

    override fun nextValue(arguments: Arguments): Long = nextLong(range.first, range.last, inclusive = true)

    /**
     * The copy shares this generator, so draws on either one advance both.
     */
    override fun copyOf(): RandomLongRange = RandomLongRange(range, internalRandom)
}
