package messages

import app.process.ProcessState

/**
 * The step was skipped.
 */
class SkipMessage : ProcessState("skipped")
