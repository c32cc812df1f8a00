package app.handlers

import com.google.android.datatransport.Priority

/* The renamer's name for Firebase datatransport's SchedulerConfig: its clock and one configuration per priority. */
class ConfigHolder(@JvmField val clock: Any?, @JvmField val values: Map<Priority, ConfigBuilder>)
