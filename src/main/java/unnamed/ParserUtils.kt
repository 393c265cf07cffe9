/*
 * Holds static helpers with no shared state: reading XML attributes and tag events through
 * XmlPullParser, truncating strings, placeholder formatting that never throws on a bad argument,
 * and draining a producer into a collector while always closing its source. lenientFormat relies
 * on lenientToString for each argument.
 */
package unnamed

import java.util.logging.Level
import java.util.logging.Logger

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

abstract class ParserUtils {
    companion object {
        @JvmStatic
        suspend fun runSuspending(block: ManagedSource): Any? {
            val threadSleep = ResultCollector()
            var failure: Throwable? = null
            try {
                // The producer writes into the collector. An exception is recorded so that
                // closeFinally receives it, and is then rethrown unchanged.
                block.producer.emitTo(threadSleep)
            } catch (e: Throwable) {
                failure = e
                throw e
            } finally {
                // This runs on success and on failure, with failure null on success.
                NodeHelpers.closeFinally(block, failure)
            }
            return threadSleep
        }

        @JvmStatic
        fun getAttribute(parser: XmlPullParser, str: String): String? {
            val attributeCount = parser.attributeCount
            var i = 0
            // This is a linear scan where the first attribute with an equal name wins, and it
            // returns null when none match or the count is zero.
            while (i < attributeCount) {
                if (parser.getAttributeName(i) == str) {
                    return parser.getAttributeValue(i)
                }
                i++
            }
            return null
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isEndTag(xmlPullParser: XmlPullParser, str: String): Boolean {
            // In XmlPullParser, event type 3 is END_TAG. The name must match exactly.
            return xmlPullParser.eventType == 3 && xmlPullParser.name == str
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isStartTag(xmlPullParser: XmlPullParser, str: String): Boolean {
            // In XmlPullParser, event type 2 is START_TAG.
            return xmlPullParser.eventType == 2 && xmlPullParser.name == str
        }

        @JvmStatic
        fun truncate(input: String): String {
            // A string of up to 127 characters is returned as is, and a longer one is cut to its
            // first 127.
            if (input.length <= 127) {
                return input
            }
            return input.substring(0, 127)
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The capacity assumes about 16 characters per argument, which is only a presizing
            // hint.
            val builder = StringBuilder((template.length + (args.size * 16)))
            var i = 0
            var templateStart = 0
            var placeholderStart = 0

            // Each %s is filled in order. For example, lenientFormat("a%sb%s", 1) gives "a1b%s",
            // because unused placeholders stay literal.
            while (i < args.size && template.indexOf("%s", placeholderStart).also { templateStart = it } != -1) {
                builder.append(template, placeholderStart, templateStart)
                builder.append(lenientToString(args[i]))
                placeholderStart = templateStart + 2
                i++
            }
            builder.append(template, placeholderStart, template.length)
            // Arguments left over are appended in brackets. For example, lenientFormat("x%s", 1,
            // 2) gives "x1 [2]".
            if (i < args.size) {
                var s = " ["
                while (i < args.size) {
                    builder.append(s)
                    builder.append(lenientToString(args[i]))
                    s = ", "
                    i++
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun lenientToString(arg: Any?): String {
            if (arg == null) {
                return "null"
            }
            try {
                return arg.toString()
            } catch (js: Exception) {
                // The fallback uses the class name and the identity hash in hex, which do not call
                // the argument's own toString.
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(
                    System.identityHashCode(
                        arg
                    )
                )
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        js
                    )
                return "<$objectToString threw " + js.javaClass.name + ">"
            }
        }
    }
}
