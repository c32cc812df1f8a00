package sink

import app.channel.ChatChannel
import app.channel.ChatScope

/** The producer that a failed answer's error is reported to. */
typealias ResultSink = ChatScope

/** The producer as the callbacks report to it: a [ChatChannel]. */
typealias ResultSinkImpl = ChatChannel<Any?>
