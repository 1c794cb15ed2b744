package util.sequence

class GeneratorIterator<T : Any>(val sequence: GeneratorSequence<T>) :
    Iterator<T> {
    var nextValue: T? = null
    var state = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

    fun computeNext() {
        // The first value comes from getInitialValue and later ones from the previous value. null
        // ends the sequence.
        val newValue = if (state == -2) sequence.getInitialValue()
        else {
            // Safe here: state is -1 only after next returned a non-null value.
            sequence.getNextValue(nextValue!!)
        }

        nextValue = newValue
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext()

        if (state == 0) throw NoSuchElementException()

        val result = nextValue as T

        // Repeated hasNext calls then reuse the value without advancing.
        state = -1 // force to compute next value on the next call

        return result
    }
}
