package screenevents

import app.process.ProcessState

/**
 * A document to sign is shown.
 */
class SignDocPage : ProcessState("documentShown")
