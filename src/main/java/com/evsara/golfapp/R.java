package com.evsara.golfapp;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static final int ADMOB_KEY = 2131886080;

    public static final int BRANCH_KEY = 2131886117;

    public static final int GETSTREAM_KEY = 2131886341;

    public static final int app_name = 2131887003;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131887024;

    public static final int default_web_client_id = 2131887046;

    public static final int firebase_database_url = 2131887057;

    public static final int gcm_defaultSenderId = 2131887058;

    public static final int google_api_key = 2131887059;

    public static final int google_app_id = 2131887060;

    public static final int google_crash_reporting_api_key = 2131887061;

    public static final int google_storage_bucket = 2131887062;

    public static final int project_id = 2131887246;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132082688;

    public static final int data_extraction_rules = 2132082689;
  }
}
