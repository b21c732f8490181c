package be.velroro.auth

import java.io.InputStream

/** Opens the AppAuth JSON configuration file. */
interface IAppAuthConfigurationFileProvider {
    val inputStream: InputStream
}
