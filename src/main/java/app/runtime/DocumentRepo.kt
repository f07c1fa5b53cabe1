package app.runtime

/** Named by RepositoryComponent; nothing reads from it. */
class DocumentRepo
