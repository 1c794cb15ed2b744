package result

/** The state of a remote load: running, done with its data, or failed. */
sealed class LoadState

/**
 * One shared instance, so Loading can be compared by identity.
 */
object Loading : LoadState()

class Success(val data: Any?) : LoadState()

/**
 * Failure carries no cause or error detail.
 */
class Failure : LoadState()
