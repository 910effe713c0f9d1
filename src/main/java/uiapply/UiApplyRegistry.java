package uiapply;

import com.obribex.uimode.intef.UiApply;

/** Looks up the UiApply that refreshes one view attribute (e.g. "textColor") for the current ui mode. */
public interface UiApplyRegistry {
    UiApply getUiApply(String key);
}
