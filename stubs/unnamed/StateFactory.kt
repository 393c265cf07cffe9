// Stand-in for Compose's state factories (Compose is not served): mutableStateOf and the like give a
// MutableValue.
@file:JvmName("StateFactory")

package unnamed

fun <T> mutableStateOf(value: T): MutableValue = MutableValue(value)

fun <T> constantState(value: T): MutableValue = MutableValue(value)
