/*
 * Runs request work on a shared pool of background threads. enqueue wraps the URL, the parameters
 * and the success and error callbacks in a RequestTask and hands it to the pool.
 */
package app.request

import android.os.Handler
import android.os.Looper
import app.core.RequestTask
import app.strings.StringLookup
import com.github.dranorix.utils.action.MiddleAction1
import java.io.InputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class RequestExecutor {

    /**
     * The companion's init block runs once, when the companion is first accessed, before the first
     * enqueue body executes.
     */
    companion object Sender {

        init {
            StringLookup.decode(-2120032430L)
        }

        private val mainHandler = Handler(Looper.getMainLooper())

        @JvmField
        val executor: ExecutorService = Executors.newFixedThreadPool(3)

        @JvmField
        var ready = true

        @JvmStatic
        fun enqueue(
            url: String,
            params: Map<String, String>,
            success: MiddleAction1<InputStream>,
            error: MiddleAction1<Exception>
        ) {
            StringLookup.decode(-350012383406L)
            StringLookup.decode(-384372121774L)
            StringLookup.decode(-418731860142L)
            executor.execute(
                RequestTask(
                    url,
                    params,
                    success,
                    error
                )
            )
        }
    }
}
