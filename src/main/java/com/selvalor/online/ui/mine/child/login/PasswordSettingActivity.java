/*
 * Collects a new password twice and hands it back to the caller as the "password" result extra
 * when the checks pass. initView sets the title and attaches focus listeners that recolour two
 * underline views to mark the active field. onViewClicked runs its checks in order and stops with
 * a dialog at the first one that fails. Otherwise it sets RESULT_OK and finishes.
 */
package com.selvalor.online.ui.mine.child.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.utils.ResourceUtils;
import com.coorchice.library.SuperTextView;

public class PasswordSettingActivity extends BaseActivity {
    @BindView(R.id.et_setting_psd)
    EditText mEtSettingPsd;
    @BindView(R.id.et_setting_psd_again)
    EditText mEtSettingPsdAgain;
    @BindView(R.id.stv_setting_psd)
    SuperTextView mStvSettingPsd;
    @BindView(R.id.email_line)
    View mEmailLine;
    @BindView(R.id.psd_line)
    View mPsdLine;

    @Override
    public int setLayoutId() {
        return R.layout.activity_password_setting;
    }

    @Override
    public void initView() {
        setTitle(ResourceUtils.getString(R.string.label_password_setting));
        setFocusListeners();
    }

    public void setFocusListeners() {
        mEtSettingPsd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus recolours the lines; losing focus leaves them as they are, so
                // the colours follow whichever field gained focus last.
                if (hasFocus) {
                    mEmailLine.setBackgroundColor(getResources().getColor(R.color.label_color));
                    mPsdLine.setBackgroundColor(getResources().getColor(R.color.birgt_green_press_up_color));
                }
            }
        });
        mEtSettingPsdAgain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mPsdLine.setBackgroundColor(getResources().getColor(R.color.label_color));
                    mEmailLine.setBackgroundColor(getResources().getColor(R.color.birgt_green_press_up_color));
                }
            }
        });
    }

    @OnClick(R.id.stv_setting_psd)
    public void onViewClicked() {
        // Both entries are trimmed, so leading or trailing spaces are neither checked nor
        // returned.
        String psd = mEtSettingPsd.getText().toString().trim();
        String pwdAgain = mEtSettingPsdAgain.getText().toString().trim();
        if (TextUtils.isEmpty(psd) && TextUtils.isEmpty(pwdAgain)) {
            showDialog(ResourceUtils.getString(R.string.hint_setting_psd), false);
            return;
        }
        // The pattern accepts 6 to 15 ASCII letters or digits that are not all digits and not all
        // letters: "abc123" passes, while "123456" and "abcdef" fail.
        if (!psd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$")
                && !pwdAgain.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$")) {
            showDialog(ResourceUtils.getString(R.string.hint_psd_input_wrong), false);
            return;
        }
        // The caller only receives a password once both entries match exactly, case included.
        if (!psd.equals(pwdAgain)) {
            showDialog(ResourceUtils.getString(R.string.hint_psd_input_again), false);
            return;
        }
        // The intent carries only the result extra, which the screen that started this one for a
        // result reads.
        Intent intent = new Intent();
        // 把返回数据存入Intent
        intent.putExtra("password", psd);
        // 设置返回数据
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 重新设置界面文字
     */
    @Override
    public void initLanguageText() {
        mEtSettingPsd.setHint(ResourceUtils.getString(R.string.hint_input_psd));
        mEtSettingPsdAgain.setHint(ResourceUtils.getString(R.string.hint_again_psd));
        mStvSettingPsd.setText(ResourceUtils.getString(R.string.btn_ok));
    }
}
