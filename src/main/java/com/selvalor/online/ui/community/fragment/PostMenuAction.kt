package com.selvalor.online.ui.community.fragment

/**
 * Callbacks of the post menu (CommunityPostsMenuHelper) for a CommunityPostsFragment row. The menu
 * hands back the list position: kind 0 the post was deleted (the post-count header goes down
 * too), kind 1 it was blocked, kind 2 it was marked not interesting; all three take the row out.
 * Kind 3 is the shield list's "cancel shield", which takes out the row at [position].
 */
class PostMenuAction(
    private val fragment: CommunityPostsFragment,
    private val kind: Int,
    private val position: Int = -1,
) : (Int) -> Unit, () -> Unit {

    override fun invoke(p: Int) {
        if (kind == 0) {
            fragment.removePost(p)
        } else {
            fragment.postsAdapter.remove(p)
        }
    }

    override fun invoke() {
        fragment.postsAdapter.remove(position)
    }
}
