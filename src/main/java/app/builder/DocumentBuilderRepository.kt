package app.builder

/** Named by RepositoryComponent; nothing reads from it. */
class DocumentBuilderRepository
