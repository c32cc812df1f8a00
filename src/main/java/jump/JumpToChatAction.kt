package jump

/** The action that the splash hands on to its start-up flow: which kind of jump to make once it ends. */
class JumpToChatAction(val kind: Int)
