package nb.rspsUtil.dropTable

import nb.rspsUtil.dropTable.bracket.ProducerImplContext
import nb.rspsUtil.dropTable.bracket.ProducerResultContext
import nb.rspsUtil.dropTable.bracket.TargetConditionContext
import nb.rspsUtil.dropTable.defaultKeys.Keys
import nb.util.producerUtil.arguments.Arguments
import nb.util.producerUtil.producer.Producer
import nb.util.producerUtil.producer.ProducerResult
import nb.util.producerUtil.producer.ProducerResultImpl

/**
 * Gives a target the result of the first bracket whose condition holds, and of no other.
 */
public class ExclusiveTable<T : Any, R : Any> public constructor() : Producer<R> {

    /**
     * Each bracket gives null when its condition fails, so the next one is tried.
     */
    @PublishedApi
    internal val brackets: MutableList<(T, Arguments) -> ProducerResult<R>?> = mutableListOf()

    /**
     * Brackets are tried in the order they are added. The handler sees only a result that holds a value.
     */
    public inline fun addBracket(
        crossinline condition: TargetConditionContext<T>.() -> Boolean,
        producers: List<Producer<R>>,
        crossinline implementation: ProducerImplContext<R>.() -> ProducerResult<R>,
        crossinline handler: ProducerResultContext<R>.() -> Unit = {},
    ) {
        brackets.add { target, arguments ->
            if (!TargetConditionContext(target, arguments).condition()) {
                null
            } else {
                ProducerImplContext(producers, arguments).implementation().also { result ->
                    result.producedValue?.let { ProducerResultContext(it, arguments).handler() }
                }
            }
        }
    }

    /**
     * The target is required; a missing one throws a NullPointerException. When no condition holds,
     * the result holds no value.
     */
    override fun produce(arguments: Arguments): ProducerResult<R> {
        val target = arguments[Keys.USE_TARGET<T>()]!!
        return brackets.firstNotNullOfOrNull { it(target, arguments) } ?: ProducerResultImpl(null)
    }
}
