/*
 * A text input widget: a FrameLayout inflates a layout that holds an edit field and a clear
 * button, and most setters pass straight to the inner field. init makes the button empty the field
 * and adds a watcher that hides the button when the text is empty (calling the empty listener) and
 * shows it otherwise. When the view comes from XML, init then reads styled attributes and maps
 * integer codes onto input types, IME actions, line counts and an optional decimal filter. The
 * isDisabled and showBtn flags are shared by that watcher, setDisabled/setEnabled and
 * hideBtn/showBtn, and they decide whether the watcher touches the button at all.
 */
package com.lib.turms.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nEditText;

import java.util.Arrays;

public class ChatClearBtnEditText extends FrameLayout implements ChatSpecialEditText {
    TurmsI18nEditText editText;
    ImageView clear;
    /**
     * The watcher reads both flags before anything else; setDisabled clears showBtn as well as
     * setting isDisabled, so either flag alone stops visibility updates.
     */
    Boolean isDisabled = false;
    Boolean showBtn = true;
    /**
     * Null by default; the watcher checks for null before calling it.
     */
    OnTextEmptyListener onTextEmptyListener;

    public ChatClearBtnEditText(Context context) {
        super(context);
        init(context, null);
    }

    public ChatClearBtnEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Setting empty text runs the watcher, which then hides the button and fires onEmpty, unless
     * the view is disabled or the button is hidden.
     */
    private void clearEditTextOnClick(View view) {
        editText.setText("");
    }

    /**
     * Works as an InputFilter: returning null accepts the edit unchanged, returning "" drops the
     * typed text. The checks look at the current content (dest) and where the edit lands (dstart).
     */
    static CharSequence decimalInputFilter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Allows at most 8 integer digits and 2 decimal places; a leading "." becomes "0."
        if (".".contentEquals(source) && dest.toString().length() == 0) {
            return "0.";
        }
        // The dot's index splits the integer part from the fraction. nlength counts the dot too,
        // so 3 means two decimals exist. For dest "12.34", index is 2 and nlength is 3, so typing
        // at dstart 5 is refused, while typing at dstart 0 passes because mlength is only 2.
        if (dest.toString().contains(".")) {
            int index = dest.toString().indexOf(".");
            int mlength = dest.toString().substring(0, index).length();
            int nlength = dest.toString().substring(index).length();
            if (mlength >= 8) { // control integer bits
                // With eight integer digits, insertions at or before the dot are refused. Typing
                // after the dot still goes through the decimal check below.
                if (dstart <= index) {
                    return "";
                }
            }
            if (nlength >= 3) {
                if (dstart > index) {
                    return "";
                }
            }
        } else {
            // Without a dot, eight characters fill the integer part. For dest "12345678", typing
            // "9" is refused, but typing "." is still accepted.
            boolean legalBits = dest.toString().length() >= 8;
            if (!".".contentEquals(source) & legalBits) {
                return "";
            }
        }
        return null;
    }

    /**
     * Appends to the filters already on the field instead of replacing them, so a LengthFilter
     * from setMaxLength and the decimal filter can both apply.
     */
    public void addFilter(InputFilter filter) {
        InputFilter[] inputFilters = Arrays.copyOf(editText.getFilters(), editText.getFilters().length + 1);
        inputFilters[inputFilters.length - 1] = filter;
        editText.setFilters(inputFilters);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public EditText getEditText() {
        return editText;
    }


    /**
     * Converts dp to pixels. The + 0.5 makes an int cast round to nearest: 12 at density 2.0 gives
     * 24.5, cast to 24.
     */
    public float getSize(int i) {
        Resources resources = getContext().getResources();
        float s = resources.getDisplayMetrics().density;
        return i * s + 0.5f;
    }

    /**
     * Returns "" instead of null so callers can use the result directly.
     */
    public String getText() {
        if (editText.getText() == null) {
            return "";
        }
        return editText.getText().toString();
    }


    /**
     * With showBtn false, the watcher no longer changes the button, so it stays gone as the text
     * changes.
     */
    public void hideBtn() {
        clear.setVisibility(View.GONE);
        showBtn = false;
    }

    public void init(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout's children to this frame, which the
        // findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.chat_view_clear_edit, this);
        editText = findViewById(R.id.clearEditText);
        clear = findViewById(R.id.btnClear);
        clear.setOnClickListener(this::clearEditTextOnClick);
        View rl = findViewById(R.id.rl_pass);
        rl.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // These guards come before the empty check, so onEmpty is not fired while the view
                // is disabled or the button is hidden.
                if (isDisabled) {
                    return;
                }
                if (!showBtn) {
                    return;
                }
                if (editable == null || "".equals(editable.toString())) {
                    if (onTextEmptyListener != null) {
                        onTextEmptyListener.onEmpty();
                    }
                    clear.setVisibility(View.GONE);
                } else {
                    clear.setVisibility(View.VISIBLE);
                }
            }
        });

        // Views built in code stop here, after the click handler and watcher are set up, with no
        // attributes applied.
        if (attrs == null) return;

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ChatClearBtnEditText);
        int textId, hintId;
        // -1 marks an unset resource attribute; only a real resource id is applied.
        textId = array.getResourceId(R.styleable.ChatClearBtnEditText_text, -1);
        if (textId != -1) {
            setText(textId);
        }
        hintId = array.getResourceId(R.styleable.ChatClearBtnEditText_hint, -1);
        if (hintId != -1) {
            setHint(hintId);
        }
        // getDimension returns pixels, which suits setTextSize(float) because it applies the size
        // as COMPLEX_UNIT_PX.
        setTextSize(array.getDimension(R.styleable.ChatClearBtnEditText_textSize,
                context.getResources().getDimension(R.dimen.chat_textSize16)));
        // This LengthFilter is added before the input-type switch, so for code 7 the decimal
        // filter is appended after it and both stay active.
        int maxLength = array.getInt(R.styleable.ChatClearBtnEditText_maxLength, -1);
        if (maxLength != -1) {
            setMaxLength(maxLength);
        }
        setTextColor(array.getColor(R.styleable.ChatClearBtnEditText_textColor,
                getResources().getColor(R.color.chat_textPrimary)));
        setHintTextColor(array.getColor(R.styleable.ChatClearBtnEditText_textColorHint,
                getResources().getColor(R.color.chat_textHint)));
        // Runs after the text colour is set at the line above, so a disabled view shows the
        // disabled colour whatever textColor says.
        if (array.getBoolean(R.styleable.ChatClearBtnEditText_disabled, false)) {
            setDisabled();
        }
        int inputType = array.getInt(R.styleable.ChatClearBtnEditText_inputType, 0);
        // Codes 4 and 9 give the same decimal number type, and so do 6 and 8 for visible
        // passwords. Only code 7 also adds decimalInputFilter. Unknown codes fall back to plain
        // text, the same as 0.
        switch (inputType) {
            case 0:
                setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 1:
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case 2:
                setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 3:
                setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 4:
            case 9:
                setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 5:
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 6:
            case 8:
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case 7:
                setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                addFilter(ChatClearBtnEditText::decimalInputFilter);
                break;
            default:
                setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }

        // The gravity goes to the inner field, not to this frame; the default is vertically
        // centred at the start edge.
        int gravity = array.getInt(R.styleable.ChatClearBtnEditText_gravity, Gravity.CENTER_VERTICAL | Gravity.START);
        this.setGravity(gravity);

        int clearBtnImage = array.getResourceId(R.styleable.ChatClearBtnEditText_clearBtnImage,
                R.mipmap.chat_icon_text_clear);
        this.setImageResource(clearBtnImage);

        int minLine = array.getInt(R.styleable.ChatClearBtnEditText_minLine, -1);
        int maxLine = array.getInt(R.styleable.ChatClearBtnEditText_maxLine, -1);
        if (minLine <= 1 && maxLine <= 1) {
            editText.setSingleLine(true);
            editText.setMaxLines(1);
        } else {
            editText.setSingleLine(false);
            editText.setPaddingRelative(0, (int) getSize(12), 0, (int) getSize(12));
        }
        if (minLine > 0) {
            editText.setMinLines(minLine);
        }
        if (maxLine > 0) {
            editText.setMaxLines(maxLine);
        }
        // A default of -1 means only a positive android:minHeight reaches the inner field.
        float minHeight = array.getDimension(R.styleable.ChatClearBtnEditText_android_minHeight, -1);
        if (minHeight > 0) {
            editText.setMinHeight((int) minHeight);
        }
        int imeOptions = array.getInt(R.styleable.ChatClearBtnEditText_imeOptions, 0);
        // Codes 0 to 7 map to IME actions; any other code falls back to DONE, the same as 0.
        switch (imeOptions) {
            case 0:
                setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
            case 1:
                setImeOptions(EditorInfo.IME_ACTION_GO);
                break;
            case 2:
                setImeOptions(EditorInfo.IME_ACTION_NEXT);
                break;
            case 3:
                setImeOptions(EditorInfo.IME_ACTION_NONE);
                break;
            case 4:
                setImeOptions(EditorInfo.IME_ACTION_PREVIOUS);
                break;
            case 5:
                setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                break;
            case 6:
                setImeOptions(EditorInfo.IME_ACTION_SEND);
                break;
            case 7:
                setImeOptions(EditorInfo.IME_ACTION_UNSPECIFIED);
                break;
            default:
                setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
        }
        // Called after the last attribute read, since the TypedArray can't be used once recycled.
        array.recycle();
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        editText.setBackgroundColor(color);
    }

    /**
     * Replaces the click handler set in init, so a click no longer empties the text unless the new
     * listener does so.
     */
    public void setBtnOnClickListener(OnClickListener listener) {
        clear.setOnClickListener(listener);
    }

    /**
     * The width is given in dp and stored in pixels through getSize.
     */
    public void setBtnWidth(int i) {
        clear.getLayoutParams().width = (int) getSize(i);
    }

    /**
     * Besides blocking focus, cursor and input, this clears showBtn so the watcher ignores text
     * changes while disabled.
     */
    private void setDisabled() {
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setFocusableInTouchMode(false);
        isDisabled = true;
        showBtn = false;
        editText.setTextColor(getResources().getColor(R.color.chat_textDisabled));
        clear.setVisibility(View.GONE);
    }

    /**
     * Also sets showBtn back to true, which undoes an earlier hideBtn. The text colour resets to
     * chat_textPrimary rather than any colour set before.
     */
    private void setEnabled() {
        editText.setCursorVisible(true);
        editText.setFocusable(true);
        editText.setEnabled(true);
        editText.setFocusableInTouchMode(true);
        isDisabled = false;
        showBtn = true;
        editText.setTextColor(getResources().getColor(R.color.chat_textPrimary));
        clear.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    public void setFilter(InputFilter filter) {
        editText.setFilters(new InputFilter[]{filter});
    }

    public void setGravity(int gravity) {
        editText.setGravity(gravity);
    }

    /**
     * In the layout editor preview the plain setHint is used; at run time the id goes to the
     * field's setI18nHintRes.
     */
    public void setHint(@StringRes int resId) {
        if (isInEditMode()) {
            editText.setHint(resId);
        } else {
            editText.setI18nHintRes(resId);
        }
    }

    public void setHintString(String hint) {
        if (isInEditMode()) {
            editText.setHint(hint);
        } else {
            editText.setHintString(hint);
        }
    }

    public void setHintTextColor(@ColorInt int color) {
        editText.setHintTextColor(color);
    }

    public void setImageResource(@DrawableRes int res) {
        clear.setImageResource(res);
    }

    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setMaxLength(int maxLength) {
        addFilter(new InputFilter.LengthFilter(maxLength));
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    public void setOnTextEmptyListener(OnTextEmptyListener onTextEmptyListener) {
        this.onTextEmptyListener = onTextEmptyListener;
    }

    public void setText(@StringRes int resId) {
        if (isInEditMode()) {
            editText.setText(resId);
        } else {
            editText.setI18nRes(resId);
        }
    }

    public void setTextColor(@ColorInt int color) {
        editText.setTextColor(color);
    }

    /**
     * The arguments are passed to the field in the opposite order, unit first.
     */
    public void setTextSize(float size, int unit) {
        editText.setTextSize(unit, size);
    }

    public void setTextString(@NonNull String text) {
        editText.setTextString(text);
    }

    /**
     * Only shows the button when text exists; with empty text the button stays as it is, and
     * isDisabled is not checked here.
     */
    public void showBtn() {
        showBtn = true;
        if (editText.getText().length() > 0) {
            clear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The value is applied in pixels (COMPLEX_UNIT_PX), matching the dimension read in init.
     */
    public void setTextSize(float sp) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp);
    }

    /**
     * Updates this frame's own enabled state first, then moves the inner field, the flags, the
     * text colour and the button through the private setEnabled or setDisabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            setEnabled();
        } else {
            setDisabled();
        }
    }

    /**
     * Fired by the watcher each time the text becomes empty, but only while the view is enabled
     * and the button is shown.
     */
    public interface OnTextEmptyListener {
        void onEmpty();
    }

    /**
     * Supplies empty beforeTextChanged and onTextChanged, so a subclass only needs to implement
     * afterTextChanged.
     */
    public abstract static class AfterTextChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
    }
}
