package app.today

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.room.Room
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.data.UserDataSerializer
import app.data.UserDataStore
import app.gson.GsonConverterFactory
import com.google.gson.Gson
import com.lormeria.bardeen.core.persistence.unstructureddata.BardeenUnstructuredDatabase
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import stubs.ContentServer
import xyz.bellalor.baer.core_data.domain.generated.UserData
import xyz.bellalor.baer.core_data.domain.persistence.BaerDatabase
import java.io.File
import java.nio.file.Files
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The pieces the program's Koin modules hand the today, discover and video jobs, built the same
 * way over the content-server stand-in on 127.0.0.1 and in-memory databases.
 */
class ContentFixture(root: File = File("../../stubs/content-server")) {
    val context: Application = RuntimeEnvironment.getApplication()
    private val server = ContentServer(0, root).start()
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.port()}/")
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
    // Opened here, before a worker writes from its own thread, so that no flow registers while the database is still
    // being opened (the likely cause of a flow that now and then never saw the worker's rows).
    val baerDatabase: BaerDatabase = Room.inMemoryDatabaseBuilder(context, BaerDatabase::class.java).build()
        .also { it.openHelper.writableDatabase }
    val unstructuredDao = Room.inMemoryDatabaseBuilder(context, BardeenUnstructuredDatabase::class.java)
        .build().getDao()

    @Suppress("UNCHECKED_CAST")
    val userDataStore = UserDataStore(
        DataStoreFactory.create(
            serializer = UserDataSerializer() as Serializer<UserData>,
            produceFile = { File(Files.createTempDirectory("user").toFile(), "user.pb") }
        )
    )

    fun workerParameters(input: Data = Data.EMPTY): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") }
        )
    }

    fun stop() = server.stop()

    companion object {
        fun emptyRoot(): File = Files.createTempDirectory("content").toFile()
        fun success(): ListenableWorker.Result = ListenableWorker.Result.success()
    }
}
