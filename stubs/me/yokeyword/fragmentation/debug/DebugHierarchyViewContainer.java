// Stand-in for Fragmentation(X) (me.yokeyword, not served by any registry): a scrolling list of an
// activity's fragments, nested ones indented; tapping the title shows a short help text.
package me.yokeyword.fragmentation.debug;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.List;

import me.yokeyword.fragmentation.R;

public class DebugHierarchyViewContainer extends ScrollView {
    private final LinearLayout mLinearLayout;
    private final int mPadding;

    public DebugHierarchyViewContainer(Context context) {
        super(context);
        mPadding = (int) (16 * context.getResources().getDisplayMetrics().density);
        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        addView(mLinearLayout);
    }

    public void bindFragments(List<Fragment> fragments) {
        mLinearLayout.removeAllViews();
        TextView title = new TextView(getContext());
        title.setText("Fragment stack");
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setPadding(mPadding, mPadding, mPadding, mPadding / 2);
        title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), R.string.fragmentation_stack_help, Toast.LENGTH_LONG).show();
            }
        });
        mLinearLayout.addView(title);
        addRows(fragments, 0);
    }

    private void addRows(List<Fragment> fragments, int depth) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            TextView row = new TextView(getContext());
            // Rows are plain text with no way to expand or collapse nested fragments, which
            // Fragmentation's hierarchy view offers.
            row.setText(fragment.getClass().getSimpleName() + (fragment.isHidden() ? " (hidden)" : ""));
            row.setPadding(mPadding * (depth + 1), mPadding / 4, mPadding, mPadding / 4);
            mLinearLayout.addView(row);
            if (fragment.isAdded()) {
                addRows(fragment.getChildFragmentManager().getFragments(), depth + 1);
            }
        }
    }
}
