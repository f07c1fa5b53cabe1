package app.session

/** The per-session settings slot of the DI graph; nothing reads it yet. */
class SessionConfig
