/*
 * Runs a subclass's performWork, reports successful runs with their input data to the worker
 * tracker, and turns any thrown Exception into a logged failure.
 */
package com.lormeria.bardeen.core.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import timber.log.Timber
import tracking.WorkerTracker

abstract class TrackableWorker(
    context: Context,
    params: WorkerParameters,
    val workerTracker: WorkerTracker
) : CoroutineWorker(context, params) {

    final override suspend fun doWork(): Result {
        return try {
            val result = performWork()

            if (result is Result.Success) {
                workerTracker.track(this, inputData)
            } else {
                Result.failure()
            }

            result
        } catch (e: java.lang.Exception) {
            Timber.e(e, "While running worker %s", this)
            Result.failure()
        }
    }

    abstract suspend fun performWork(): Result
}
