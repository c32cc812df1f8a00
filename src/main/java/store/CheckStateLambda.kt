package store

/** The block that stores a message's new text, kind, state and image: [app.chat.store.MessageSender]. */
typealias CheckStateLambda = app.chat.store.MessageSender
