package callbacks;

import com.selvalor.online.R;
import com.selvalor.online.ui.mine.child.login.EmailCheckActivity;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.utils.helper.CodeGetListener;

/**
 * Runs after GetCodeHelper has sent a verification code. Kind 16: the email check screen starts
 * its 120-second countdown on the code button (CountdownHandler handles message 101) and tells
 * the user where the code went.
 */
public final class CodeSentCallback implements CodeGetListener {
    public final Object target;
    public final int kind;

    public CodeSentCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        if (kind == 16) {
            EmailCheckActivity activity = (EmailCheckActivity) target;
            activity.countdownSeconds = 120;
            activity.handler.sendEmptyMessageDelayed(101, 1000L);
            activity.showDialog(ResourceUtils.getString(R.string.prompt_send_email1) + " " + activity.email + " " + ResourceUtils.getString(R.string.code_send_email), false);
        }
    }

    @Override
    public void onFailure() {
    }
}
