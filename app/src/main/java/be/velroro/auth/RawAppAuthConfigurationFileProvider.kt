package be.velroro.auth

import android.content.Context
import be.velroro.app.R
import java.io.InputStream

/** The AppAuth configuration shipped with the app, res/raw/auth_config.json. */
class RawAppAuthConfigurationFileProvider(private val context: Context) : IAppAuthConfigurationFileProvider {
    override val inputStream: InputStream
        get() = context.resources.openRawResource(R.raw.auth_config)
}
