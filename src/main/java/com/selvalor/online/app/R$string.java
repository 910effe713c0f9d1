/*
 * Resource ids of string resources carrying service configuration: crash-reporting mapping and
 * version info, web client id, database URL, sender id, API keys, app id, storage bucket and
 * project id. They are static ints, and the class is never instantiated.
 */
package com.selvalor.online.app;

public final class R$string {

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131952197;

    public static int com_google_firebase_crashlytics_version_control_info = 2131952198;

    public static int default_web_client_id = 2131952396;

    public static int firebase_database_url = 2131952636;

    public static int gcm_defaultSenderId = 2131952660;

    public static int google_api_key = 2131952694;

    public static int google_app_id = 2131952695;

    public static int google_crash_reporting_api_key = 2131952697;

    public static int google_storage_bucket = 2131952699;

    public static int project_id = 2131953715;

    private R$string() {
    }
}
