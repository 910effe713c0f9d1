package logging

import timber.log.Timber

/**
 * The log tree BaseApp plants into Timber (as ParcelHelper(1)): each line goes to Logcat, tagged
 * with the calling class.
 */
class ParcelHelper(val kind: Int) : Timber.DebugTree()
