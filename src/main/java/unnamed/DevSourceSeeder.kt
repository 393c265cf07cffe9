package unnamed

import android.content.Context

/**
 * MainActivity's debug-build helper that would add a media source from the launch intent; in this
 * (release) build MainActivity only reads the intent, so it holds nothing but the context.
 */
class DevSourceSeeder(val context: Context)
