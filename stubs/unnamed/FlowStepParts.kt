// Stand-ins for what FlowStep.kt's collector cases hold (kotlinx internals and Compose, which is not
// served): ObjectHolder is the Ref.ObjectRef a lambda shares (its field is `value` here);
// LatestTransformFlow is kotlinx's internal ChannelFlowTransformLatest (mapLatest's flow), reduced
// to the transform it runs for each latest value; InputFieldState, TextFieldController, InputMapping,
// InputSession and start/endInputSession are Compose's legacy text field state, its offset mapping
// and its text input session (the stand-in's text fields are EditTexts on Android's own input
// method, so a session only records what it was opened with, while it is open); IndicationNode is a
// Compose indication modifier node with its pressed/hovered/focused flags and AppGlobals.requestRedraw
// is Compose's invalidateDraw(node).
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ObjectHolder(@JvmField var value: Any? = null)

class LatestTransformFlow(private val block: suspend FlowCollector<Any?>.(Any?) -> Unit) {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?) = collector.block(value)
}

interface InputMapping

class InputSession(val service: InputService, val value: Any?, val mapping: InputMapping, val imeOptions: Any?)

class InputFieldState {
    var focused = false
    var session: InputSession? = null

    fun hasFocus() = focused
}

class TextFieldController(var value: Any?, val imeOptions: Any?) {
    fun currentValue() = value
}

fun startInputSession(service: InputService, state: InputFieldState, value: Any?, mapping: InputMapping, imeOptions: Any?) {
    state.session = InputSession(service, value, mapping, imeOptions)
}

fun endInputSession(state: InputFieldState) {
    state.session = null
}

class IndicationNode(private val onRedraw: () -> Unit) {
    var pressed = false
    var hovered = false
    var focused = false

    fun invalidateDraw() = onRedraw()
}

object AppGlobals {
    @JvmStatic
    fun requestRedraw(node: IndicationNode) = node.invalidateDraw()
}
