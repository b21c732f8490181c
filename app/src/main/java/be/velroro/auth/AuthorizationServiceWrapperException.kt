package be.velroro.auth

/** A step of the sign-in flow failed. */
class AuthorizationServiceWrapperException(message: String, cause: Throwable?) : Exception(message, cause)
