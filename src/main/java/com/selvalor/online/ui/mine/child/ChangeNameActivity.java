/*
 * Lets a logged-in user edit a nickname and a mood line. Values from the launch extras prefill the
 * two inputs. A confirm tap checks the inputs and sends them through the presenter, and the
 * onUnbindSuccess callback copies them into the cached user and finishes with RESULT_OK. The
 * nickname and mood fields carry the submitted values from the click handler to that callback. The
 * view binding is created lazily by getChangeNameBinding, and the methods that touch views return
 * early while it is null. The other contract callbacks are left empty.
 */
package com.selvalor.online.ui.mine.child;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.BeanHelper;
import com.selvalor.online.bean.BindingRecordBean;
import com.selvalor.online.bean.request.UserBasicRequestBean;
import com.selvalor.online.databinding.ActivityChangeNameBinding;
import com.selvalor.online.mvp.contract.AccountSettingContract;
import com.selvalor.online.mvp.model.AccountSettingModel;
import com.selvalor.online.mvp.presenter.AccountSettingPresenter;
import com.meltelor.library_base.bean.KycAuthInfoBean;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.bean.UserParentBean;
import com.meltelor.library_base.helper.UserHelper;
import com.selvalor.online.utils.ResourceUtils;
public class ChangeNameActivity extends BaseMvpActivity<AccountSettingPresenter, AccountSettingModel> implements AccountSettingContract.View {

    /**
     * Cached view binding; it stays null until getChangeNameBinding finds a content view.
     */
    public ActivityChangeNameBinding binding;
    /**
     * Starts as the "circle_name" extra and is overwritten by each confirm tap that passes the
     * name check. onUnbindSuccess later writes it into the stored user.
     */
    public String nickname;
    public String mood;

    @Override
    public final void getParams(Bundle extras) {

        if (extras != null) {

            // A missing key gives null here, and initView then skips prefilling that input.
            nickname = extras.getString("circle_name");
            mood = extras.getString("circle_mood");
        }
    }

    @Override
    public final int setLayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    public final void initData() {


    }

    @Override
    public final void initLanguageText() {

        ActivityChangeNameBinding binding = getChangeNameBinding();

        if (binding == null) {

            return;
        }

        binding.nickNameInput.setHint(ResourceUtils.getString(R.string.nick_name_hint));

        binding.moodInput.setHint(ResourceUtils.getString(R.string.please_mood));

        binding.confirmChangeButton.setText(ResourceUtils.getString(R.string.confirm_change));
    }

    @Override
    public final void initView() {

        setTitle(ResourceUtils.getString(R.string.nickname_setting));

        ActivityChangeNameBinding binding = getChangeNameBinding();

        if (binding == null) {

            return;
        }

        // A null or empty value leaves the input empty, so its hint stays visible.
        if (!TextUtils.isEmpty(nickname)) {

            binding.nickNameInput.setText(nickname);
        }

        if (!TextUtils.isEmpty(mood)) {

            binding.moodInput.setText(mood);
        }

        binding.confirmChangeButton.setOnClickListener(this::onViewClicked);
    }



    public void onViewClicked(View view) {

        ActivityChangeNameBinding binding = getChangeNameBinding();

        if (binding == null) {

            return;
        }

        // The nickname is read and checked before the mood. When the name is empty, the method
        // returns early and mood keeps its earlier value.
        nickname = BeanHelper.getTrimmedText(binding.nickNameInput);

        if (TextUtils.isEmpty(nickname)) {

            showDialog(ResourceUtils.getString(R.string.name_not_empty), false);

            return;
        }

        // Mood has no emptiness check, so an empty mood is sent as it is.
        mood = BeanHelper.getTrimmedText(binding.moodInput);


        // No request is sent when there is no presenter or no logged-in user, and nothing is shown
        // in that case, though both fields already hold the new input.
        if (mPresenter != null) {


            UserBasicRequestBean requestBean = new UserBasicRequestBean();

            requestBean.setNickname(nickname);

            requestBean.setMood(mood);

            if (UserHelper.isLoggedIn()) {

                mPresenter.updateUserBasic(requestBean);
            }
        }

    }

    @Override
    public final void showResponse(BaseResponseBean response) {

    }

    @Override
    public final void onBindSuccess() {

    }

    @Override
    public final void showUpdateResult(BaseResponseBean response) {

    }

    @Override
    public final void showUser(UserParentBean response) {

    }

    /**
     * Uses the values kept from the last confirm, not the inputs as they stand now, then merges
     * the user and returns an Intent with no extras. The caller learns of the change only through
     * RESULT_OK.
     */
    @Override
    public final void onUnbindSuccess() {

        UserBean userBean = UserHelper.getCurrentUser();

        if (userBean != null) {

            userBean.setNickname(nickname);

            userBean.setMood(mood);
        }

        UserHelper.mergeUser(userBean);

        Intent intent = new Intent();

        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public final void showKycAuthInfo(KycAuthInfoBean response) {

    }

    @Override
    public final void showBindingRecord(BindingRecordBean response) {

    }

    @Override
    public final void showBindingRecordDetail(BindingRecordBean response) {

    }

    @Override
    public final void onEmailCodeSent() {


    }

    /**
     * Binds to the content view once and reuses the result. It returns null while there is no
     * content view, which is why every caller checks.
     */
    public final ActivityChangeNameBinding getChangeNameBinding() {

        if (binding == null) {

            View contentView = getContentView();

            if (contentView != null) {

                binding = ActivityChangeNameBinding.bind(contentView);
            }
        }

        return binding;
    }



}
