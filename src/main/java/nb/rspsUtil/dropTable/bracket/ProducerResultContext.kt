/*
 * Holds a value a producer made, together with the arguments that produced it.
 */
package nb.rspsUtil.dropTable.bracket

import nb.util.producerUtil.arguments.Arguments

public class ProducerResultContext<R : Any> @PublishedApi internal constructor(
    public val producedValue: R,
    public val argumentsUsed: Arguments
)
