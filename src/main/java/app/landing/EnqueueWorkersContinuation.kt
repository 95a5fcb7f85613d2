package app.landing

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import app.work2.WorkScheduler
import xyz.bellalor.baer.feature.bardeen.ui.standings.BaerStandingsDownloadWorker
import xyz.bellalor.baer.feature.bardeen.ui.videos.BaerVideoDownloadWorker
import xyz.bellalor.baer.feature.settings.domain.api.settings.SettingsDownloadWorker
import xyz.bellalor.baer.feature.today.domain.today.server.TodayDownloadWorker
import xyz.bellalor.maxwell.feature.discover.domain.persistence.DiscoverDownloadWorker
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2DownloadWorker

/**
 * Enqueues each download worker in turn as unique work and waits for its state.
 * A failure while enqueueing or waiting is logged and the next worker still runs.
 */
internal class EnqueueWorkersContinuation(
    private val landingActivity: LandingActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each enqueue and wait sits in a broad catch so a failure in one worker never skips the
     * workers after it.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun invoke(scope: CoroutineScope) {
        // Today runs first; each later block repeats these same steps for one other worker class,
        // in file order.
        val coreDependency: WorkScheduler = LandingActivity.getWorkScheduler(this.landingActivity)
        // Empty input data; the unique work name is derived from the worker class together with
        // this input.
        val request: Data = Data.Builder().build()
        val workScheduler = coreDependency
        // Constraints come from the scheduler, so every worker here is built under the same
        // conditions.
        val dependencyRequest = workScheduler.constraints
        val workName = workScheduler.workNames.uniqueName(TodayDownloadWorker::class.java, request)
        try {
            // KEEP leaves any unfinished work already queued under this name in place rather than
            // replacing it.
            OneTimeWorkRequest.Builder(TodayDownloadWorker::class.java).setConstraints(dependencyRequest).setInputData(request).build().also { savedRequest ->
                workScheduler.workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP, savedRequest)
                // Suspends in awaitState, so the next block only starts after this call returns or
                // throws.
                workScheduler.awaitState(workScheduler.workManager.getWorkInfoByIdLiveData(savedRequest.id))
            }
        } catch (e: Exception) {
            // The error is only logged; execution falls through to the next worker.
            Timber.e(e, "Error running worker %s", TodayDownloadWorker::class.java.simpleName)
        }
        // Settings is enqueued only once the Today block has returned or logged its failure.
        val coreDependency2: WorkScheduler = LandingActivity.getWorkScheduler(this.landingActivity)
        val request2: Data = Data.Builder().build()
        val workScheduler2 = coreDependency2
        val dependencyRequest2 = workScheduler2.constraints
        val workName2 = workScheduler2.workNames.uniqueName(SettingsDownloadWorker::class.java, request2)
        try {
            OneTimeWorkRequest.Builder(SettingsDownloadWorker::class.java).setConstraints(dependencyRequest2).setInputData(request2).build().also { savedRequest2 ->
                workScheduler2.workManager.enqueueUniqueWork(workName2, ExistingWorkPolicy.KEEP, savedRequest2)
                workScheduler2.awaitState(workScheduler2.workManager.getWorkInfoByIdLiveData(savedRequest2.id))
            }
        } catch (e2: Exception) {
            Timber.e(e2, "Error running worker %s", SettingsDownloadWorker::class.java.simpleName)
        }
        // Blocks share no variables, so each one can be moved or removed on its own.
        val coreDependency3: WorkScheduler = LandingActivity.getWorkScheduler(this.landingActivity)
        val request3: Data = Data.Builder().build()
        val workScheduler3 = coreDependency3
        val dependencyRequest3 = workScheduler3.constraints
        val workName3 = workScheduler3.workNames.uniqueName(BaerStandingsDownloadWorker::class.java, request3)
        try {
            OneTimeWorkRequest.Builder(BaerStandingsDownloadWorker::class.java).setConstraints(dependencyRequest3).setInputData(request3).build().also { savedRequest3 ->
                workScheduler3.workManager.enqueueUniqueWork(workName3, ExistingWorkPolicy.KEEP, savedRequest3)
                workScheduler3.awaitState(workScheduler3.workManager.getWorkInfoByIdLiveData(savedRequest3.id))
            }
        } catch (e3: Exception) {
            Timber.e(e3, "Error running worker %s", BaerStandingsDownloadWorker::class.java.simpleName)
        }
        val coreDependency4: WorkScheduler = LandingActivity.getWorkScheduler(this.landingActivity)
        val request4: Data = Data.Builder().build()
        val workScheduler4 = coreDependency4
        val dependencyRequest4 = workScheduler4.constraints
        // Schedule, Discover and Video follow in that order, each waiting on the one before.
        val workName4 = workScheduler4.workNames.uniqueName(ScheduleV2DownloadWorker::class.java, request4)
        try {
            OneTimeWorkRequest.Builder(ScheduleV2DownloadWorker::class.java).setConstraints(dependencyRequest4).setInputData(request4).build().also { savedRequest4 ->
                workScheduler4.workManager.enqueueUniqueWork(workName4, ExistingWorkPolicy.KEEP, savedRequest4)
                workScheduler4.awaitState(workScheduler4.workManager.getWorkInfoByIdLiveData(savedRequest4.id))
            }
        } catch (e4: Exception) {
            Timber.e(e4, "Error running worker %s", ScheduleV2DownloadWorker::class.java.simpleName)
        }
        val coreDependency5: WorkScheduler = LandingActivity.getWorkScheduler(this.landingActivity)
        val request5: Data = Data.Builder().build()
        val workScheduler5 = coreDependency5
        val dependencyRequest5 = workScheduler5.constraints
        val workName5 = workScheduler5.workNames.uniqueName(DiscoverDownloadWorker::class.java, request5)
        try {
            OneTimeWorkRequest.Builder(DiscoverDownloadWorker::class.java).setConstraints(dependencyRequest5).setInputData(request5).build().also { savedRequest5 ->
                workScheduler5.workManager.enqueueUniqueWork(workName5, ExistingWorkPolicy.KEEP, savedRequest5)
                workScheduler5.awaitState(workScheduler5.workManager.getWorkInfoByIdLiveData(savedRequest5.id))
            }
        } catch (e5: Exception) {
            Timber.e(e5, "Error running worker %s", DiscoverDownloadWorker::class.java.simpleName)
        }
        val coreDependency6: WorkScheduler = LandingActivity.getWorkScheduler(this.landingActivity)
        val request6: Data = Data.Builder().build()
        val workScheduler6 = coreDependency6
        val dependencyRequest6 = workScheduler6.constraints
        val workName6 = workScheduler6.workNames.uniqueName(BaerVideoDownloadWorker::class.java, request6)
        try {
            OneTimeWorkRequest.Builder(BaerVideoDownloadWorker::class.java).setConstraints(dependencyRequest6).setInputData(request6).build().also { savedRequest6 ->
                workScheduler6.workManager.enqueueUniqueWork(workName6, ExistingWorkPolicy.KEEP, savedRequest6)
                // Video is last; invoke returns once this wait ends or its failure is logged.
                workScheduler6.awaitState(workScheduler6.workManager.getWorkInfoByIdLiveData(savedRequest6.id))
            }
        } catch (e6: Exception) {
            Timber.e(e6, "Error running worker %s", BaerVideoDownloadWorker::class.java.simpleName)
        }
    }
}
