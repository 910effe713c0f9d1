package common

import android.app.Application

/** Holds the running application for code that is handed one lazily. */
class AppHolder(val application: Application)
