package messages

import app.process.ProcessState

/**
 * An upload of the step's media.
 */
class EmptyEventPayload : ProcessState("uploading")
