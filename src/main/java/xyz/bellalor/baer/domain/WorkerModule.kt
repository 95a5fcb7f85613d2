/*
 * Registers two WorkManager workers with Koin, each built from one injected dependency plus the
 * WorkerParameters WorkManager passes in.
 */
package xyz.bellalor.baer.domain

import androidx.work.WorkerParameters
import com.lormeria.bardeen.feature.media.download.workmanager.SelsaToWorker
import com.lormeria.fourier.background.service.worker.FourierPlayerWorker
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.module.Module

object WorkerModule  {

    public fun Module.defineWorkerModule() {
        // The WorkerParameters arrive as a Koin definition parameter when the worker is created.
        worker { (parameters: WorkerParameters) ->
            FourierPlayerWorker(
                get(),
                parameters
            )
        }

        worker { (parameters: WorkerParameters) ->
            SelsaToWorker(
                get(),
                parameters
            )
        }
    }

}
