package esignevents

import app.process.ProcessState

/**
 * A document's signing is completed.
 */
class CompletedPage : ProcessState("completed")
