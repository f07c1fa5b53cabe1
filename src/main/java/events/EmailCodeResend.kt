package events

import app.process.ProcessState

/**
 * The user asked for a new email code.
 */
class EmailCodeResend : ProcessState("emailResent")
