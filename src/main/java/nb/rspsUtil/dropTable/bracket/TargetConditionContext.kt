/*
 * Holds a target value, together with the arguments used when checking it.
 */
package nb.rspsUtil.dropTable.bracket

import nb.util.producerUtil.arguments.Arguments

public class TargetConditionContext<T : Any> @PublishedApi internal constructor(
    public val target: T,
    public val argumentsUsed: Arguments
)
