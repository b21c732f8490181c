package be.velroro.auth

/** The AppAuth configuration can't be read or is incomplete. */
class AppAuthException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
