package dagger.hilt.android

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.Contexts
import dagger.hilt.EntryPoints
import kotlin.jvm.JvmStatic

/**
 * Accessors for Hilt entry points of an application, an activity, a fragment or a view.
 */
object e_2 {
    /**
     * Returns the [entryPoint] instance of the application behind the application context
     * of the given `context`.
     */
    @JvmStatic
    fun <T> d(
        context: Context,
        entryPoint: Class<T>
    ): T {
        // Going through applicationContext lets any Context, including an activity or service,
        // resolve to the application's entry point.
        val appContext = Contexts.getApplication(context.applicationContext)
        return EntryPoints.get(appContext, entryPoint)
    }

    /**
     * Returns the [entryPoint] instance of the given [Activity].
     */
    @JvmStatic
    fun <T> b(
        activity: Activity,
        entryPoint: Class<T>
    ): T {
        // Resolves against the activity itself, so entry points bound to the activity are
        // reachable, unlike with the application lookup.
        return EntryPoints.get(activity, entryPoint)
    }

    /**
     * Returns the [entryPoint] instance of the given [Fragment].
     */
    @JvmStatic
    fun <T> f(fragment: Fragment, entryPoint: Class<T>): T {
        return EntryPoints.get(fragment, entryPoint)
    }

    /**
     * Returns the [entryPoint] instance of the given [View].
     */
    @JvmStatic
    fun <T> h(view: View, entryPoint: Class<T>): T {
        return EntryPoints.get(view, entryPoint)
    }

    /**
     * Returns the [Fragment] entry point instance of type [T].
     */
    inline fun <reified T> e(fragment: Fragment): T {
        // The reified type replaces the explicit Class argument. Because this is an inline
        // function, it calls f, the public non-inline overload.
        return f(fragment, T::class.java)
    }

    /**
     * Returns the [Activity] entry point instance of type [T].
     */
    inline fun <reified T> a(activity: Activity): T {
        return b(activity, T::class.java)
    }

    /**
     * Returns the [View] entry point instance of type [T].
     */
    inline fun <reified T> g(view: View): T {
        return h(view, T::class.java)
    }

    /**
     * Returns the application entry point instance of type [T].
     */
    inline fun <reified T> c(context: Context): T {
        return d(context, T::class.java)
    }

}
