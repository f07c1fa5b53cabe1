package messages

import app.process.ProcessState

/**
 * The upload succeeded.
 */
class UploadSuccessMessage : ProcessState("uploaded")
