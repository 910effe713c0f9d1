package api;

import com.selvalor.online.api.ApiService;

import ssl.ApiClient;

/**
 * The app's API service (ApiClient's default Retrofit) under the name older models use.
 */
public final class ApiManager {
    private static final ApiManager INSTANCE = new ApiManager();

    private ApiManager() {
    }

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    public ApiService getApi() {
        return ApiClient.INSTANCE.getDefault(ApiService.class);
    }

    public ApiService getApiService() {
        return getApi();
    }
}
