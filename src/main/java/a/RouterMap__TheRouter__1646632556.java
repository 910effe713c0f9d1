/*
 * Registers ten routes in the router library's shared route table. Each route maps a URL-style
 * path to an activity class name, an empty action and a description. The library reaches this
 * class through the IRouterMapAPT interface. init only delegates to the static addRoute, which
 * passes one RouteItem per call to RouteMapKt.addRouteItem in a fixed order. Every field is a
 * constant, so nothing carries over between calls.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

@Keep
public class RouterMap__TheRouter__1646632556 implements IRouterMapAPT {
    /**
     * Descriptive text only; no method in this class reads it.
     */
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0.";
    /**
     * Holds the same version number that TAG spells out, as a bare value.
     */
    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * JSON array of route objects, each with path, className, action, description and an empty
     * params map. addRoute builds its items from its own literals and never parses this string, so
     * editing one leaves the other unchanged.
     */
    public static final String ROUTERMAP0 = "[{\"path\":\"https://btcdana.com/security/kyc_upload_address\",\"className\":\"com.dana.module_security.ui.kyc.level3.KycUploadAddressActivity\",\"action\":\"\",\"description\":\"KycUploadAddressActivity\",\"params\":{}},{\"path\":\"https://btcdana.com/security/kycAuthLevel3\",\"className\":\"com.dana.module_security.ui.kyc.level3.KycAuthLevel3Activity\",\"action\":\"\",\"description\":\"KycAuthLevel3Activity\",\"params\":{}},{\"path\":\"https://btcdana.com/security/kyc_upload_id_photo\",\"className\":\"com.dana.module_security.ui.kyc.level2.KycUploadIdPhotoActivity\",\"action\":\"\",\"description\":\"KycUploadIdPhotoActivity\",\"params\":{}},{\"path\":\"https://btcdana.com/security/kycAuthLevel2\",\"className\":\"com.dana.module_security.ui.kyc.level2.KycAuthLevel2Activity\",\"action\":\"\",\"description\":\"KycAuthLevel2Activity\",\"params\":{}},{\"path\":\"https://btcdana.com/security/kycAuth_Personal_info\",\"className\":\"com.dana.module_security.ui.kyc.level1.KycPersonalInfoActivity\",\"action\":\"\",\"description\":\"KycPersonalInfoActivity\",\"params\":{}},{\"path\":\"https://btcdana.com/security/kycAuthLevel1\",\"className\":\"com.dana.module_security.ui.kyc.level1.KycAuthLevel1Activity\",\"action\":\"\",\"description\":\"KycAuthLevel1Activity\",\"params\":{}},{\"path\":\"https://btcdana.com/security/kycAuthCenter\",\"className\":\"com.dana.module_security.ui.kyc.KcyAuthCenterActivity\",\"action\":\"\",\"description\":\"KcyAuthCenterActivity\",\"params\":{}},{\"path\":\"https://btcdana.com/security/my_bank_card_list\",\"className\":\"com.dana.module_security.ui.bankcard.MyBankCardsActivity\",\"action\":\"\",\"description\":\"MyBankCardsActivity\",\"params\":{}},{\"path\":\"https://btcdana.com/security/bank_card_edit\",\"className\":\"com.dana.module_security.ui.bankcard.EditBankCardActivity\",\"action\":\"\",\"description\":\"EditBankCardActivity\",\"params\":{}},{\"path\":\"https://btcdana.com/security/bank_card_bind\",\"className\":\"com.dana.module_security.ui.bankcard.BindBankCardActivity\",\"action\":\"\",\"description\":\"BindBankCardActivity\",\"params\":{}}]";

    /**
     * Kept as the string "1"; the class has exactly one ROUTERMAP constant.
     */
    public static final String COUNT = "1";

    /**
     * Calls addRoute and nothing else. Running both init and addRoute hands every item to
     * addRouteItem twice, and RouteMapKt decides how repeats are handled.
     */
    @Override
    public void init() {
        addRoute();
    }

    /**
     * Each RouteItem takes path, activity class name, action and description, in that order. Class
     * names are plain strings, so a moved activity is not caught at compile time.
     */
    public static void addRoute() {
        // Paths run from the level3 screens down to level1 and the auth center, then the three
        // bank-card screens; each description repeats the simple class name.
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/security/kyc_upload_address", "com.meltelor.module_security.ui.kyc.level3.KycUploadAddressActivity", "", "KycUploadAddressActivity"));
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/security/kycAuthLevel3", "com.meltelor.module_security.ui.kyc.level3.KycAuthLevel3Activity", "", "KycAuthLevel3Activity"));
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/security/kyc_upload_id_photo", "com.meltelor.module_security.ui.kyc.level2.KycUploadIdPhotoActivity", "", "KycUploadIdPhotoActivity"));
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/security/kycAuthLevel2", "com.meltelor.module_security.ui.kyc.level2.KycAuthLevel2Activity", "", "KycAuthLevel2Activity"));
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/security/kycAuth_Personal_info", "com.meltelor.module_security.ui.kyc.level1.KycPersonalInfoActivity", "", "KycPersonalInfoActivity"));
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/security/kycAuthLevel1", "com.meltelor.module_security.ui.kyc.level1.KycAuthLevel1Activity", "", "KycAuthLevel1Activity"));
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/security/kycAuthCenter", "com.meltelor.module_security.ui.kyc.KcyAuthCenterActivity", "", "KcyAuthCenterActivity"));
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/security/my_bank_card_list", "com.meltelor.module_security.ui.bankcard.MyBankCardsActivity", "", "MyBankCardsActivity"));
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/security/bank_card_edit", "com.meltelor.module_security.ui.bankcard.EditBankCardActivity", "", "EditBankCardActivity"));
        RouteMapKt.addRouteItem(new RouteItem("https://selvalor.com/security/bank_card_bind", "com.meltelor.module_security.ui.bankcard.BindBankCardActivity", "", "BindBankCardActivity"));
    }
}
