package events

import app.process.ProcessState

/**
 * The e-sign step failed; the message travels in the event.
 */
class ErrorEventName : ProcessState("failed")
