package utilscratch

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.evsara.shared.presentation.usecase.network.NetworkUseCase
import com.evsara.shared.systemservice.connectivity.ConnectivityMonitor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilScratchTest {
    @Test
    fun probe() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        println("SCRATCH active=${cm.activeNetwork} caps=$caps internet=${caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)} validated=${caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)} info=${cm.activeNetworkInfo}")
        val cls = Class.forName("com.evsara.shared.systemservice.connectivity.SystemConnectivityMonitor")
        val monitor = cls.getConstructor(Context::class.java).newInstance(context) as ConnectivityMonitor
        println("SCRATCH observeConnectivity first=${monitor.observeConnectivity().first()} access=${monitor.hasInternetAccess()}")
        val useCase = NetworkUseCase(monitor)
        useCase.bind(this)
        kotlinx.coroutines.yield()
        println("SCRATCH useCase connected=${useCase.isConnected()}")
        useCase.stop()
        val d = com.evsara.shared.common.utils.DateUtilsImplementation()
        println("SCRATCH formatDate=${d.formatDate(d.getCurrentEpoch() - 7200)} zone=${d.getCurrentDateString()} days=${d.getCalendarDays(2, d.getCurrentDateString())}")
    }
}
