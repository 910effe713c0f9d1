/*
 * Applies the results of article actions to CommunityThemeFragment's list at the position the
 * fragment stored in clickedPosition. The removal cases take the item out of both the article list
 * and the adapter at that index and post a delete event. The remaining case writes a new read
 * permission into the article, redraws that row and posts the article id with the new value. The
 * list is left unchanged whenever clickedPosition is null.
 */
package com.selvalor.online.ui.find.child.community;

import android.view.View;

import com.selvalor.online.R;
import com.selvalor.online.bean.Article;
import com.selvalor.online.bean.ArticleX;
import com.selvalor.online.utils.ToastUtils;
import java.util.List;

import app.events.EventBus;
import events.MessageEvent;
import com.selvalor.libframework.extraFunction.value.ListUtils;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 backs several fragment callbacks, chosen by $case. Cases 1-3 remove the selected
 * article, and any other case takes an Integer read-permission value.
 */
public final class CommunityThemeActionHandler implements Function1 {
    public final int $case;
    public final CommunityThemeFragment fragment;

    public CommunityThemeActionHandler(CommunityThemeFragment communityThemeFragment, int i) {
        this.$case = i;
        this.fragment = communityThemeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$case) {
            case 1: {
                // Only case 1 shows the delete success toast, and it shows it even when no
                // position is stored; cases 2 and 3 remove without a toast.
                ToastUtils.show(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.delete_success));
                CommunityThemeFragment fragment = this.fragment;
                Number selectedPosition = fragment.clickedPosition;
                if (selectedPosition != null) {
                    int position = selectedPosition.intValue();
                    // List.remove(int) removes by index. Removing at the same index from the list
                    // and the adapter keeps the two aligned: clickedPosition 3 drops the fourth
                    // article from both, and later rows shift up by one.
                    fragment.getArticleList().remove(position);
                    fragment.getCommunityAdapter().remove(position);
                    EventBus.post(new MessageEvent("event_community_theme_delete"));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CommunityThemeFragment fragment = this.fragment;
                Number selectedPosition = fragment.clickedPosition;
                if (selectedPosition != null) {
                    int position = selectedPosition.intValue();
                    fragment.getArticleList().remove(position);
                    fragment.getCommunityAdapter().remove(position);
                    EventBus.post(new MessageEvent("event_community_theme_delete"));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CommunityThemeFragment fragment = this.fragment;
                Number selectedPosition = fragment.clickedPosition;
                if (selectedPosition != null) {
                    int position = selectedPosition.intValue();
                    fragment.getArticleList().remove(position);
                    fragment.getCommunityAdapter().remove(position);
                    EventBus.post(new MessageEvent("event_community_theme_delete"));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Only this case uses the argument, which must be null or an Integer. A null value
                // is written and broadcast as it is.
                Integer readPermits = (Integer) obj;
                CommunityThemeFragment fragment = this.fragment;
                Number selectedPosition = fragment.clickedPosition;
                if (selectedPosition != null) {
                    int position = selectedPosition.intValue();
                    List list = fragment.getArticleList();
                    // getOrNull returns null for an index outside the list, which skips the update
                    // but still redraws that row and posts an event with a null id.
                    Article article = (Article) ListUtils.getOrNull(position, list);
                    if (article != null) {
                        ArticleX articleX = article.getArticle();
                        if (articleX != null) {
                            articleX.setReadPermits(readPermits);
                        }
                    }
                    fragment.getCommunityAdapter().notifyItemChanged(position);
                    // The list is read again to fetch the id of the article just updated, for the
                    // broadcast pair.
                    List updatedList = fragment.getArticleList();
                    Article updatedArticle = (Article) ListUtils.getOrNull(position, updatedList);
                    ArticleX updatedArticleX;
                    Integer id;
                    if (updatedArticle != null && (updatedArticleX = updatedArticle.getArticle()) != null) {
                        id = updatedArticleX.getId();
                    } else {
                        id = null;
                    }
                    // Broadcast the article id together with its new read permission
                    Pair pair = TuplesKt.to(id, readPermits);
                    EventBus.post(new MessageEvent("event_community_read_permits", pair));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
