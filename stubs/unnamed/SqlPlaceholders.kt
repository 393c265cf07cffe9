// Stand-in for Room's StringUtil.appendPlaceholders (Room is not served).
package unnamed

object SqlPlaceholders {
    /** Appends [count] comma-separated "?" to [builder]. */
    @JvmStatic
    fun append(count: Int, builder: StringBuilder) {
        for (i in 0 until count) {
            builder.append(if (i == 0) "?" else ",?")
        }
    }
}
