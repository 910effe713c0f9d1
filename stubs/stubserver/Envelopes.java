// Stand-in back end (the real one can't be had): which envelope and which kind of data each caller
// of a path parses, read off the app's service interfaces. The module services
// (com.meltelor.*.api, BaseApiService, SecurityApiService, SettingApiService) read ApiResponse,
// whose success code is 200; everything else reads BaseResponseBean (1000). A few paths are
// declared in both; they answer with 200 here because the module screens are the ones that run
// (KYC centre, bank cards, settings), except where the request itself tells its caller (the KYC
// state, which ApiService asks for without a body, and a /fileStream upload, whose part the app's own
// senders name "image" and the module library's "file"); /new-binding-record and /language answer 1000 (log-in and
// password reset, and the login landing and register screens, read them through ApiService; the
// start's language sync, which reads /language as ApiResponse, then keeps the app's own strings).
package stubserver;

import java.util.Set;

final class Envelopes {

    static final int OBJECT = 0;
    static final int LIST = 1;
    static final int STRING = 2;
    static final int BARE = 3;

    static final Set<String> API_RESPONSE = Set.of(
            // declared only in the module services
            "/api/account/userLogin",
            "/fileStreamV2",
            "/mailboxTypeDropDown",
            "/msa/traded-api-config/authConfig/aco/sumsubDocType",
            "/msa/traded-api-user/bankCard/acr/info",
            "/msa/traded-api-user/bankCard/acr/submit",
            "/msa/traded-api-user/enhancedKyc/acr/idExample",
            "/msa/traded-api-user/enhancedKyc/acr/ocrSimilarity",
            "/msa/traded-api-user/enhancedKyc/acr/poaExample",
            "/msa/traded-api-user/enhancedKyc/acr/submit",
            "/msa/traded-api-user/imageAuth/acr/submit",
            "/msa/traded-api-user/realName/acr/submit",
            // declared in both, answered for the module service
            "/bank-list",
            "/feedback",
            "/fileStream",
            "/findMialboxData",
            "/msa/traded-api-config/authConfig/aco/idType",
            "/msa/traded-api-user/enhancedKyc/acr/status",
            "/msa/traded-api-user/realName/acr/info",
            "/realNameFieldConfigV2",
            "/version/content");

    /** Paths declared in both that ApiService posts without a body and the module services with one. */
    private static final Set<String> BODY_TELLS = Set.of(
            "/msa/traded-api-user/enhancedKyc/acr/status",
            "/msa/traded-api-user/realName/acr/info");

    /** Whether the caller of a request to path, with or without a body, reads ApiResponse. */
    static boolean apiResponse(String path, boolean body) {
        return API_RESPONSE.contains(path) && (body || !BODY_TELLS.contains(path));
    }

    private static final Set<String> LISTS = Set.of(
            "/contains-email",
            "/msa/api-activity/task-center/btc/task/oldFriendGears",
            "/msa/traded-api-config/aco/common/emailSuffix",
            "/msa/traded-stellar-barrage/api/barrage/his/queryLastBarrageList",
            "/symbols-ai-active");

    private static final Set<String> STRINGS = Set.of(
            "/msa/api-activity/bonus/bonusBanner",
            "/users/uploadFile",
            "/turms-service/users/uploadFile");

    private static final Set<String> BARES = Set.of(
            "/in.json",
            "/frontendevents/dl");

    static int kind(String path) {
        if (LISTS.contains(path)) {
            return LIST;
        }
        if (STRINGS.contains(path)) {
            return STRING;
        }
        if (BARES.contains(path)) {
            return BARE;
        }
        return OBJECT;
    }

    private Envelopes() {
    }
}
