package app.job

import kotlinx.coroutines.Job

/** Something that keeps the job it started, so that it can be cancelled. */
interface JobHolder {
    val job: Job?
}
