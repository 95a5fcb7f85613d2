package com.lormeria.fourier.background.service.worker

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lormeria.fourier.background.service.FourierPlayerService

/**
 * Starts the player service in the foreground on behalf of the service itself, where the system
 * (API 31 and later) doesn't let a service promote itself from the background.
 */
class FourierPlayerWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        ContextCompat.startForegroundService(applicationContext, Intent(applicationContext, FourierPlayerService::class.java))
        return Result.success()
    }
}
