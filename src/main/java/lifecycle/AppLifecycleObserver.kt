package lifecycle

import app.timing.ElapsedTimer

/** The app lifecycle observer the view models are injected with: it times how long the app stays in the background. */
interface AppLifecycleObserver : ElapsedTimer
