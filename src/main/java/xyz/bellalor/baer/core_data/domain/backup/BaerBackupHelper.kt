/*
 * Backs up and restores three shared-preference files under one helper key, and logs each
 * lifecycle callback before passing it on to the platform agent. When the platform reports that
 * the restore has finished, it enqueues a one-time BackupRestoreWorker so that follow-up work runs
 * outside the agent callback. The preferences helper has to be registered in onCreate, before
 * onBackup or onRestore reach the parent, because the parent passes data only to registered
 * helpers.
 */
package xyz.bellalor.baer.core_data.domain.backup

import android.app.backup.BackupAgentHelper
import android.app.backup.BackupDataInput
import android.app.backup.BackupDataOutput
import android.app.backup.SharedPreferencesBackupHelper
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.logging.Logger

/**
 * A small shim around the SharedPreferencesBackupHelper so that we can perform onRestore actions.
 */
class BaerBackupHelper : BackupAgentHelper() {

    companion object {
        private const val TAG = "BaerBackupHelper"
    }

    override fun onCreate() {
        super.onCreate()
        log("onCreate")
        // Preferences backup
        addHelper("key_BaerPreferences", SharedPreferencesBackupHelper(
            this@BaerBackupHelper, "baer_backup_shows_preferences", "baer_backup_episodes_preferences", "baer_backup_push_preferences"
        ))
    }

    override fun onBackup(
        oldState: ParcelFileDescriptor?,
        data: BackupDataOutput?,
        newState: ParcelFileDescriptor?
    ) {
        log("onBackup")
        super.onBackup(oldState, data, newState)
    }

    override fun onRestore(
        data: BackupDataInput?,
        appVersionCode: Int,
        newState: ParcelFileDescriptor?
    ) {
        log("onRestore 2")
        super.onRestore(data, appVersionCode, newState)
    }

    override fun onRestore(
        data: BackupDataInput?,
        appVersionCode: Long,
        newState: ParcelFileDescriptor?
    ) {
        log("onRestore 1")
        super.onRestore(data, appVersionCode, newState)
    }

    override fun onRestoreFinished() {
        super.onRestoreFinished()
        // Scheduling comes after the parent call, so the worker is queued once the restore has
        // finished.
        schedulePostRestore()
    }

    override fun onQuotaExceeded(backupDataBytes: Long, quotaBytes: Long) {
        log("onQuotaExceeded")
        super.onQuotaExceeded(backupDataBytes, quotaBytes)
    }

    /**
     * Writes to both Logcat and the app Logger. If the app Logger throws, the exception text goes
     * to Logcat as an error instead of escaping the backup callback.
     */
    fun log(message: String) {
        try {
            Log.i(TAG, message)
            Logger.instance.i(message)
        } catch (ex: Exception) {
            Log.e(TAG, ex.toString())
        }
    }

    fun schedulePostRestore() {
        log("schedulePostRestore")
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.Builder(BackupRestoreWorker::class.java).build())
    }
}
