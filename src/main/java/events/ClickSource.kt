package events

import app.process.ProcessState

/**
 * The user-action type of a button tap.
 */
class ClickSource : ProcessState("click")
