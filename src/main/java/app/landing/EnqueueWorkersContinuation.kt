/*
 * Runs six download workers through WorkManager one after another: today, settings, standings,
 * schedule v2, discover, then videos. Each block reads the activity's workScheduler, builds empty
 * input Data, takes the scheduler's connectedConstraints and asks its tracker for a unique work
 * name for the worker class and that input. It then enqueues the request under that name and hands
 * the request's WorkInfo LiveData to enqueueAndWait, so the next block starts only after that call
 * returns or throws. The blocks share nothing except the activity's scheduler, and invoke never
 * uses the scope it is given.
 */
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
     * Each block catches Exception broadly so that a failure in one worker does not skip the
     * workers after it.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun invoke(scope: CoroutineScope) {
        val coreDependency: WorkScheduler = this.landingActivity.workScheduler
        // The same empty Data is the worker's input and an argument to uniqueWorkName, so giving
        // it content may change the unique name and which queue the request joins.
        val request: Data = Data.Builder().build()
        val workScheduler = coreDependency
        val dependencyRequest = workScheduler.connectedConstraints
        // The scheduler, the constraints and the name are all fetched before the try. An exception
        // thrown there leaves invoke at once, and none of the remaining workers are enqueued.
        val workName = workScheduler.tracker.uniqueWorkName(TodayDownloadWorker::class.java, request)
        try {
            // APPEND_OR_REPLACE queues each request after unfinished work under its name, so each
            // wait on its id ends.
            OneTimeWorkRequest.Builder(TodayDownloadWorker::class.java).setConstraints(dependencyRequest).setInputData(request).build().also { savedRequest ->
                workScheduler.workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.APPEND_OR_REPLACE, savedRequest)
                // The LiveData is looked up by the id of the request just enqueued, so it follows
                // this request and not older work queued under the same name.
                workScheduler.enqueueAndWait(workScheduler.workManager.getWorkInfoByIdLiveData(savedRequest.id))
            }
        } catch (e: Exception) {
            // The error is logged with the worker's simple class name and not rethrown, so control
            // falls through to the settings block.
            Timber.e(e, "Error running worker %s", TodayDownloadWorker::class.java.simpleName)
        }
        // Same steps for SettingsDownloadWorker, which starts only after the today worker's
        // enqueueAndWait call has finished or thrown.
        val coreDependency2: WorkScheduler = this.landingActivity.workScheduler
        val request2: Data = Data.Builder().build()
        val workScheduler2 = coreDependency2
        val dependencyRequest2 = workScheduler2.connectedConstraints
        val workName2 = workScheduler2.tracker.uniqueWorkName(SettingsDownloadWorker::class.java, request2)
        try {
            OneTimeWorkRequest.Builder(SettingsDownloadWorker::class.java).setConstraints(dependencyRequest2).setInputData(request2).build().also { savedRequest2 ->
                workScheduler2.workManager.enqueueUniqueWork(workName2, ExistingWorkPolicy.APPEND_OR_REPLACE, savedRequest2)
                workScheduler2.enqueueAndWait(workScheduler2.workManager.getWorkInfoByIdLiveData(savedRequest2.id))
            }
        } catch (e2: Exception) {
            Timber.e(e2, "Error running worker %s", SettingsDownloadWorker::class.java.simpleName)
        }
        // The order of the blocks is the order in which the workers are enqueued and awaited, so
        // moving a block changes which download runs first.
        val coreDependency3: WorkScheduler = this.landingActivity.workScheduler
        val request3: Data = Data.Builder().build()
        val workScheduler3 = coreDependency3
        val dependencyRequest3 = workScheduler3.connectedConstraints
        val workName3 = workScheduler3.tracker.uniqueWorkName(BaerStandingsDownloadWorker::class.java, request3)
        try {
            OneTimeWorkRequest.Builder(BaerStandingsDownloadWorker::class.java).setConstraints(dependencyRequest3).setInputData(request3).build().also { savedRequest3 ->
                workScheduler3.workManager.enqueueUniqueWork(workName3, ExistingWorkPolicy.APPEND_OR_REPLACE, savedRequest3)
                workScheduler3.enqueueAndWait(workScheduler3.workManager.getWorkInfoByIdLiveData(savedRequest3.id))
            }
        } catch (e3: Exception) {
            Timber.e(e3, "Error running worker %s", BaerStandingsDownloadWorker::class.java.simpleName)
        }
        val coreDependency4: WorkScheduler = this.landingActivity.workScheduler
        val request4: Data = Data.Builder().build()
        val workScheduler4 = coreDependency4
        val dependencyRequest4 = workScheduler4.connectedConstraints
        val workName4 = workScheduler4.tracker.uniqueWorkName(ScheduleV2DownloadWorker::class.java, request4)
        try {
            OneTimeWorkRequest.Builder(ScheduleV2DownloadWorker::class.java).setConstraints(dependencyRequest4).setInputData(request4).build().also { savedRequest4 ->
                workScheduler4.workManager.enqueueUniqueWork(workName4, ExistingWorkPolicy.APPEND_OR_REPLACE, savedRequest4)
                workScheduler4.enqueueAndWait(workScheduler4.workManager.getWorkInfoByIdLiveData(savedRequest4.id))
            }
        } catch (e4: Exception) {
            Timber.e(e4, "Error running worker %s", ScheduleV2DownloadWorker::class.java.simpleName)
        }
        val coreDependency5: WorkScheduler = this.landingActivity.workScheduler
        val request5: Data = Data.Builder().build()
        val workScheduler5 = coreDependency5
        val dependencyRequest5 = workScheduler5.connectedConstraints
        val workName5 = workScheduler5.tracker.uniqueWorkName(DiscoverDownloadWorker::class.java, request5)
        try {
            OneTimeWorkRequest.Builder(DiscoverDownloadWorker::class.java).setConstraints(dependencyRequest5).setInputData(request5).build().also { savedRequest5 ->
                workScheduler5.workManager.enqueueUniqueWork(workName5, ExistingWorkPolicy.APPEND_OR_REPLACE, savedRequest5)
                workScheduler5.enqueueAndWait(workScheduler5.workManager.getWorkInfoByIdLiveData(savedRequest5.id))
            }
        } catch (e5: Exception) {
            Timber.e(e5, "Error running worker %s", DiscoverDownloadWorker::class.java.simpleName)
        }
        // Last block, for the video worker. After its catch, invoke returns without reporting any
        // result, so failures show up only in the log.
        val coreDependency6: WorkScheduler = this.landingActivity.workScheduler
        val request6: Data = Data.Builder().build()
        val workScheduler6 = coreDependency6
        val dependencyRequest6 = workScheduler6.connectedConstraints
        val workName6 = workScheduler6.tracker.uniqueWorkName(BaerVideoDownloadWorker::class.java, request6)
        try {
            OneTimeWorkRequest.Builder(BaerVideoDownloadWorker::class.java).setConstraints(dependencyRequest6).setInputData(request6).build().also { savedRequest6 ->
                workScheduler6.workManager.enqueueUniqueWork(workName6, ExistingWorkPolicy.APPEND_OR_REPLACE, savedRequest6)
                workScheduler6.enqueueAndWait(workScheduler6.workManager.getWorkInfoByIdLiveData(savedRequest6.id))
            }
        } catch (e6: Exception) {
            Timber.e(e6, "Error running worker %s", BaerVideoDownloadWorker::class.java.simpleName)
        }
    }
}
