/*
 * Opens the community details screen for one article, passing the article id, the author fields
 * and a like bean built from the stored count and liked flag. A BaseActivity context starts the
 * screen through its own startActivity helper, and an Application context starts it as a new task.
 */
package com.selvalor.online.utils.helper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.bean.CommunityLikeBean;
import com.selvalor.online.ui.find.child.community.CommunityDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenCommunityDetailsAction implements Function0 {
    public final Context context;
    public final Integer articleId;
    public final String sid;
    public final String avatar;
    public final String name;
    public final Integer likeCount;
    public final Boolean liked;

    public OpenCommunityDetailsAction(Context context, Boolean liked, Integer articleId, Integer likeCount, String sid, String avatar, String name) {
        this.context = context;
        this.articleId = articleId;
        this.sid = sid;
        this.avatar = avatar;
        this.name = name;
        this.likeCount = likeCount;
        this.liked = liked;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Bundle bundle = new Bundle();
        // The boxed id is turned into a primitive through ValueFormatUtils.toInt. The like bean
        // gets the same conversion, so both carry the same id.
        bundle.putInt("article_id", io.reactivex.internal.observers.ValueFormatUtils.toInt(this.articleId));
        bundle.putString("sid", this.sid);
        bundle.putString("avatar", this.avatar);
        bundle.putString("name", this.name);
        // Only the like count, the article id and the liked flag are set on the bean; its first
        // and last arguments are null.
        bundle.putParcelable("community_like_bean", new CommunityLikeBean(null, this.likeCount, io.reactivex.internal.observers.ValueFormatUtils.toInt(this.articleId), this.liked, null));
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // A context that is neither a BaseActivity nor an Application falls through both checks
        // and opens no screen, but Unit is still returned.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivity(CommunityDetailsActivity.class, bundle);
        } else if (context instanceof Application) {
            Application application = (Application) context;
            Intent intent = new Intent(context, (Class<?>) CommunityDetailsActivity.class);
            // Starting an activity from an Application context without a new task makes Android
            // throw.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            application.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
