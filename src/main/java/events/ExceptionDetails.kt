package events

import app.process.ProcessState

/**
 * The typed email is not a valid address.
 */
class ExceptionDetails : ProcessState("invalidEmail")
