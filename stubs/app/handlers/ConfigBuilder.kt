package app.handlers

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig

/*
 * The renamer's name for Firebase datatransport's SchedulerConfig.ConfigValue: the delay between
 * tries, the longest allowed delay and the flags (conditions) of one priority.
 */
class ConfigBuilder(
    @JvmField val delta: Long,
    @JvmField val maxAllowedDelay: Long,
    @JvmField val flags: Set<SchedulerConfig.Flag>,
)
