package app.explore

import android.util.Log

/** Logs the explore data's progress while [ExploreRepository.debugMode] is on. */
inline fun debugLn(message: () -> String) {
    if (ExploreRepository.debugMode) {
        Log.d("ExploreRepository", message())
    }
}
