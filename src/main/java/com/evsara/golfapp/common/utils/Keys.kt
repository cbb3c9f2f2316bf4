package com.evsara.golfapp.common.utils

import environment.BuildEnvironment

object Keys {
  /**
   * The native library is loaded once, the first time Keys is used, before amplitudeKey can run.
   */
  init {
    System.loadLibrary("native-lib")
  }

  external fun amplitudeKey(flavor: String): String

  /**
   * Function to get Api Key For Amplitude
   * @return [String] **/
  fun getApiKey(): String =
      if (BuildEnvironment.isUatBuild) {
        "YOUR_UAT_AMPLITUDE_API_KEY"
      } else {
        "YOUR_PROD_AMPLITUDE_API_KEY"
      }
}
