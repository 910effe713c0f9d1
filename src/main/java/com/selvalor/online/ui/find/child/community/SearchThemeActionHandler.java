/*
 * Applies the results of article actions to SearchThemeFragment's list at the position stored in
 * its clickedPosition, with $case choosing the action. Cases 0 to 2 remove that article from both
 * the list and the adapter and post a search delete event. Any other case sets the article's read
 * permission, redraws its row and posts the id with the new value. When clickedPosition is null,
 * only the case 0 toast appears.
 */
package com.selvalor.online.ui.find.child.community;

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

public final class SearchThemeActionHandler implements Function1 {
    public final int $case;
    public final SearchThemeFragment fragment;

    public SearchThemeActionHandler(SearchThemeFragment searchThemeFragment, int i) {
        this.$case = i;
        this.fragment = searchThemeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast runs before the switch, so every case needs an argument that is null or an
        // Integer, although only the read-permission case uses it.
        Integer readPermits = (Integer) obj;
        switch (this.$case) {
            case 0: {
                ToastUtils.show(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.delete_success));
                SearchThemeFragment fragment = this.fragment;
                Number selectedPosition = fragment.clickedPosition;
                if (selectedPosition != null) {
                    int position = selectedPosition.intValue();
                    // Removing by index from the list and the adapter together keeps them aligned:
                    // with position 2 the third article leaves both, and later rows move up by
                    // one.
                    fragment.getArticleList().remove(position);
                    fragment.getAdapter().remove(position);
                    EventBus.post(new MessageEvent("event_community_search_delete"));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SearchThemeFragment fragment = this.fragment;
                Number selectedPosition = fragment.clickedPosition;
                if (selectedPosition != null) {
                    int position = selectedPosition.intValue();
                    fragment.getArticleList().remove(position);
                    fragment.getAdapter().remove(position);
                    EventBus.post(new MessageEvent("event_community_search_delete"));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SearchThemeFragment fragment = this.fragment;
                Number selectedPosition = fragment.clickedPosition;
                if (selectedPosition != null) {
                    int position = selectedPosition.intValue();
                    fragment.getArticleList().remove(position);
                    fragment.getAdapter().remove(position);
                    EventBus.post(new MessageEvent("event_community_search_delete"));
                }
                return Unit.INSTANCE;
            }
            default: {
                SearchThemeFragment fragment = this.fragment;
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
                    fragment.getAdapter().notifyItemChanged(position);
                    // The list is read again to fetch the id of the same article just updated, for
                    // the broadcast pair.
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
