/*
 * Installs a default uncaught-exception handler when a JUnit run starts, which writes the thread's
 * name and the stack trace to standard error.
 */
package com.evsara.golfapp

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Gives the test JVM a default handler for uncaught exceptions, as every Android process has one.
 * Crashlytics, which the manifest's providers start, hands an uncaught exception on to the handler
 * that was there before it and calls System.exit(1) when there was none, ending the whole test run.
 */
class UncaughtExceptionListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        // This replaces any default handler set before the run, so exceptions in other threads are
        // only logged.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Exception in thread \"${thread.name}\"")
            error.printStackTrace()
        }
    }
}
