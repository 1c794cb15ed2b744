package util.sequence

/** A sequence whose first value comes from getInitialValue and each next one from the value before; null ends it. */
class GeneratorSequence<T : Any>(val getInitialValue: () -> T?, val getNextValue: (T) -> T?) : Sequence<T> {
    /**
     * Values are non-null; null is reserved to end the sequence.
     */
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
