package com.evsara.golfapp

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric, but with the content providers of the manifest created before Application.onCreate,
 * as a device does (robolectric/robolectric#8461). They start Firebase (FirebaseInitProvider), the
 * process lifecycle (androidx.startup) and the Facebook SDK, which the app expects at start. Branch
 * answers through [BranchServers].
 */
class ProvidersTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        // A service that the manifest declares is bound for real, as a device does: Firebase sessions
        // binds its SessionLifecycleService at start and messages it through the returned binder.
        System.setProperty("robolectric.bindRealServices", "true")
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        sandbox.bootstrappedClass<Any>(BranchServers::class.java).getMethod("beforeTest").invoke(null)
    }
}
