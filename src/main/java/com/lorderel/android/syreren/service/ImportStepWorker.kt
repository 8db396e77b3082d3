/*
 * Runs the step-count import as WorkManager work that reschedules itself. The companion's schedule
 * enqueues an immediate run, and cancelWork cancels by tag. Both the unique-work name and the tag
 * are the class's simple name. Each doWork calls the importer, then enqueues another run twelve
 * hours later under that same unique name with REPLACE.
 */
package com.lorderel.android.syreren.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.googlefit.GoogleFitImporter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

@HiltWorker
class ImportStepWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val googleFitUseCase: GoogleFitImporter,
) : CoroutineWorker(context, workerParams) {
    companion object {
        /**
         * Starts a run at once. REPLACE cancels any queued or running request under this unique
         * name before enqueueing the new one.
         */
        fun schedule(context: Context) {
            val request =
                OneTimeWorkRequestBuilder<ImportStepWorker>()
                    .addTag(ImportStepWorker::class.java.simpleName)
                    .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    ImportStepWorker::class.java.simpleName,
                    ExistingWorkPolicy.REPLACE,
                    request,
                )
        }

        /**
         * Cancels by tag rather than by unique name. Immediate and delayed requests carry the same
         * tag, so both kinds are cancelled.
         */
        fun cancelWork(context: Context): Operation =
            WorkManager.getInstance(context)
                .cancelAllWorkByTag(ImportStepWorker::class.java.simpleName)
    }

    private fun scheduleImport(
        context: Context,
    ) {
        val request =
            OneTimeWorkRequestBuilder<ImportStepWorker>()
                // Delay by twelve hours.
                .setInitialDelay(12, TimeUnit.HOURS)
                .addTag(ImportStepWorker::class.java.simpleName)
                .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                ImportStepWorker::class.java.simpleName,
                ExistingWorkPolicy.REPLACE,
                request,
            )
    }

    override suspend fun doWork(): Result {
        // The next import is queued whether or not this one succeeds, unless the work was
        // cancelled.
        val imported =
            try {
                googleFitUseCase.importStepCount()
                true
            } catch (e: CancellationException) {
                // Rethrown so cancellation propagates and skips the reschedule below, which means
                // a cancelled run queues no follow-up.
                throw e
            } catch (e: Exception) {
                // Any other exception is swallowed so the next import is still queued. The run is
                // reported as failure, with no retry.
                false
            }
        scheduleImport(context)
        return if (imported) Result.success() else Result.failure()
    }
}
