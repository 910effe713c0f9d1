/*
 * Compound settings-row view that inflates item_view_layout into itself, looks up every child view
 * once into final fields, and applies text, colour, drawable and visibility from MineItemView XML
 * attributes. After construction, callers change the row through the public setters, which edit
 * those cached children or their layout params directly. Checked changes of the switch are
 * forwarded to an onSwitchClickListener when one is set.
 */
package com.selvalor.online.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.utils.DensityUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.suke.widget.SwitchButton;

import common.CommonUtils;
/**
 * 自定义View: 每个item
 */
public class MineItemView extends LinearLayout {

    // 标题图片
    public final ImageView leftIcon;
    /**
     * Right-side image; shown only when show_right_img_icon is true.
     */
    public final ImageView rightIcon;
    // 左侧内容
    public final TextView leftTitle;

    /**
     * Divider; hidden with INVISIBLE rather than GONE, so the row keeps its height either way.
     */
    public final View bottomLine;

    public final TextView rightDesc;
    public final TextView rightEditText;
    public final TextView rightSingleDesc;

    public final TextView rightText;

    public final TextView certified;

    public final ImageView rightArrow;

    public final RelativeLayout rootItem;

    public final SwitchButton switchButton;

    public final TextView rightComponent;
    public final SuperTextView stvRight;
    public final SuperTextView state;
    public final SuperTextView rightTextRed;

    /**
     * Only stored by setItemClickListener.
     */
    public itemClickListener clickListener;

    public onSwitchClickListener switchClickListener;

    public interface itemClickListener {

    }

    /**
     * Receives the switch state: onSwitchOn for checked, onSwitchOff for unchecked, from the
     * listener attached in the constructor.
     */
    public interface onSwitchClickListener {

        void onSwitchOn();

        void onSwitchOff();

    }

    /**
     * All three constructors end in the three-argument one, which builds the whole row.
     */
    public MineItemView(Context context) {
        this(context, null);
    }

    public MineItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 加载Item布局文件
        addView(LayoutInflater.from(context).inflate(R.layout.item_view_layout, null));

        // TypedArray是一个数组容器,用于存放由Context.obtainStyledAttributes()返回的属性.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineItemView);

        // 初始化视图控件
        leftIcon = findViewById(R.id.left_icon);
        leftTitle = findViewById(R.id.left_title);
        rightDesc = findViewById(R.id.right_desc);
        rightText = findViewById(R.id.right_text);
        rightTextRed = findViewById(R.id.right_text_red);
        state = findViewById(R.id.stv_state);
        rightEditText = findViewById(R.id.et_right);
        rightArrow = findViewById(R.id.right_arrow);
        rightSingleDesc = findViewById(R.id.right_single_desc);
        rightIcon = findViewById(R.id.riv_mine_item_icon);
        // The sex and component images are only set up here, so no setter can change them later.
        ImageView rivRightSex = findViewById(R.id.riv_right_sex);

        bottomLine = findViewById(R.id.bottom_line);

        switchButton = findViewById(R.id.switch_button);

        rootItem = findViewById(R.id.root_item);

        RoundedImageView rivRightComponent = findViewById(R.id.riv_right_component);
        rightComponent = findViewById(R.id.right_component);
        stvRight = findViewById(R.id.stv_right);
        certified = findViewById(R.id.right_text_certified);

        // 读取各控件是否显示的布尔属性
        boolean showBottomLine = typedArray.getBoolean(R.styleable.MineItemView_show_bottom_line, true);
        // Defaults: bottom line, left icon and right arrow show unless turned off; every other
        // optional part stays hidden unless turned on.
        boolean showLeftIcon = typedArray.getBoolean(R.styleable.MineItemView_show_left_icon, true);
        boolean showRightArrow = typedArray.getBoolean(R.styleable.MineItemView_show_right_arrow, true);
        boolean showRightSwitchButton = typedArray.getBoolean(R.styleable.MineItemView_show_switch_button, false);
        boolean showStvRight = typedArray.getBoolean(R.styleable.MineItemView_show_stv_right, false);
        boolean showRivRightComponent = typedArray.getBoolean(R.styleable.MineItemView_show_riv_right_component, false);
        boolean showStvState = typedArray.getBoolean(R.styleable.MineItemView_show_stv_state, false);

        // 设置左侧图标及其是否显示
        leftIcon.setBackground(typedArray.getDrawable(R.styleable.MineItemView_left_icon));
        leftIcon.setVisibility(showLeftIcon ? VISIBLE : GONE);

        // Text attributes are applied only when they point to a string resource; otherwise the
        // layout's own text stays.
        setTextFromResource(context, leftTitle, typedArray, R.styleable.MineItemView_left_text);
        setTextFromResource(context, rightDesc, typedArray, R.styleable.MineItemView_right_text);

        // Without right_text_color the description falls back to color_gray.
        rightDesc.setTextColor(typedArray.getColor(R.styleable.MineItemView_right_text_color, context.getResources().getColor(R.color.color_gray)));

        setTextFromResource(context, rightText, typedArray, R.styleable.MineItemView_right_text1);
        setTextFromResource(context, certified, typedArray, R.styleable.MineItemView_right_certified);

        setTextFromResource(context, state, typedArray, R.styleable.MineItemView_stv_state);
        setTextFromResource(context, rightSingleDesc, typedArray, R.styleable.MineItemView_right_text_single);

        boolean showRightEditText = typedArray.getBoolean(R.styleable.MineItemView_show_right_edit_text, false);
        setTextFromResource(context, rightEditText, typedArray, R.styleable.MineItemView_right_edit_text);
        rightEditText.setVisibility(showRightEditText ? VISIBLE : GONE);

        boolean showRightIcon = typedArray.getBoolean(R.styleable.MineItemView_show_right_img_icon, false);
        rightIcon.setImageDrawable(typedArray.getDrawable(R.styleable.MineItemView_right_img_icon));
        rightIcon.setVisibility(showRightIcon ? VISIBLE : GONE);

        boolean showRightSex = typedArray.getBoolean(R.styleable.MineItemView_show_right_sex, false);
        rivRightSex.setImageDrawable(typedArray.getDrawable(R.styleable.MineItemView_right_img_sex));
        rivRightSex.setVisibility(showRightSex ? VISIBLE : GONE);

        rightArrow.setVisibility(showRightArrow ? VISIBLE : GONE);
        switchButton.setVisibility(showRightSwitchButton ? VISIBLE : GONE);
        // Unlike the other parts, the divider becomes INVISIBLE, not GONE, when show_bottom_line
        // is false.
        bottomLine.setVisibility(showBottomLine ? VISIBLE : INVISIBLE);
        setTextFromResource(context, rightComponent, typedArray, R.styleable.MineItemView_right_component);
        setTextFromResource(context, stvRight, typedArray, R.styleable.MineItemView_stv_right);

        rivRightComponent.setImageDrawable(typedArray.getDrawable(R.styleable.MineItemView_riv_right_component));

        stvRight.setVisibility(showStvRight ? VISIBLE : GONE);
        rivRightComponent.setVisibility(showRivRightComponent ? VISIBLE : GONE);
        state.setVisibility(showStvState ? VISIBLE : GONE);

        // 布局预览(编辑模式)下不再设置图标尺寸和开关监听
        if (isInEditMode()) {
            // The layout preview stops here, so it keeps the layout's icon size and attaches no
            // switch listener.
            return;
        }

        // 根据设置属性设置大小
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftIcon.getLayoutParams();
        // getLayoutDimension accepts a size or match_parent/wrap_content; with neither attribute
        // set the icon is 22dp square.
        layoutParams.width = typedArray.getLayoutDimension(R.styleable.MineItemView_icon_width, DensityUtils.dp2px(22.0F));
        layoutParams.height = typedArray.getLayoutDimension(R.styleable.MineItemView_icon_height, DensityUtils.dp2px(22.0F));
        // Setting the params again makes the new width and height take effect.
        leftIcon.setLayoutParams(layoutParams);

        // The listener checks switchClickListener on every change, so one set after construction
        // is still used, and a null one ignores the change.
        switchButton.setOnCheckedChangeListener((view, isChecked) -> {
            if (switchClickListener != null) {
                if (isChecked) {
                    switchClickListener.onSwitchOn();
                } else {
                    switchClickListener.onSwitchOff();
                }
            }

        });

        // 释放TypedArray
        typedArray.recycle();

    }

    /**
     * getResourceId returns 0 when the attribute is missing or not a resource reference; the
     * target's text is then left alone.
     */
    public static void setTextFromResource(Context context, TextView target, TypedArray typedArray, int attr) {
        int resourceId = typedArray.getResourceId(attr, 0);
        if (resourceId != 0) {
            target.setText(context.getString(resourceId));
        }
    }

    // 获取设置/添加的文字
    public String getRightComponent() {
        return rightComponent.getText().toString();
    }

    public String getRightDesc() {
        return rightDesc.getText().toString();
    }

    public String getRightEditText() {
        // Unlike the other getters, this one trims surrounding whitespace, so "  12 " comes back
        // as "12".
        return rightEditText.getText().toString().trim();
    }

    public String getRightText() {
        return rightText.getText().toString();
    }

    public String getStvRight() {
        return stvRight.getText().toString();
    }

    // 动态设置控件属性
    public void setArrowEnd(int value) {
        // The cast assumes the arrow sits in a RelativeLayout; setting the params back applies the
        // new right margin.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rightArrow.getLayoutParams();
        params.rightMargin = value;
        rightArrow.setLayoutParams(params);
    }

    /**
     * The certified label stays hidden until text is set here.
     */
    public void setCertified(String text) {
        certified.setVisibility(VISIBLE);
        certified.setText(text);
    }

    public void setCertifiedColor(int color) {
        certified.setTextColor(color);
    }

    public void setHeight(int value) {
        // LayoutParams here is LinearLayout.LayoutParams, so the cast assumes rootItem's parent is
        // a LinearLayout.
        LayoutParams params = (LayoutParams) rootItem.getLayoutParams();
        params.height = value;
        rootItem.setLayoutParams(params);
    }

    public void setIconStart(int value) {
        // Moves the left icon by its left margin within the RelativeLayout, the same way
        // setArrowEnd moves the arrow.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftIcon.getLayoutParams();
        params.leftMargin = value;
        leftIcon.setLayoutParams(params);
    }

    public void setItemClickListener(itemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLeftIcon(int id) {
        Drawable drawable = getResources().getDrawable(id);
        leftIcon.setBackground(drawable);
    }

    public void setLeftIcon(String url) {
        getContext();
        // Loading from a URL is left to CommonUtils.loadImage, which works on leftIcon.
        CommonUtils.loadImage(leftIcon, url);
    }

    public void setLeftTitle(String title) {
        leftTitle.setText(title);
    }

    public void setRightComponent(String text) {
        rightComponent.setText(text);
    }

    public void setRightDesc(String rightDesc) {
        this.rightDesc.setText(rightDesc);
    }

    public void setRightDescColor(int value) {
        this.rightDesc.setTextColor(value);
    }

    public void setRightEditText(String rightEditText) {
        this.rightEditText.setText(rightEditText);
    }

    public void setRightIcon(int id) {
        Drawable drawable = getResources().getDrawable(id);
        rightIcon.setBackground(drawable);
    }

    public void setRightSingleDesc(String rightSingleText) {
        this.rightSingleDesc.setText(rightSingleText);
    }

    public void setRightText(String rightText) {
        this.rightText.setText(rightText);
    }

    public void setRightTextColor(int value) {
        rightText.setTextColor(value);
    }

    public void setRightTextRed(String rightTextRed) {
        // The red text gets its visibility only here, since the constructor never sets it.
        this.rightTextRed.setVisibility(VISIBLE);
        this.rightTextRed.setText(rightTextRed);
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.bottomLine.setVisibility(showBottomLine ? VISIBLE : INVISIBLE);
    }

    public void setShowRightArrow(boolean showRightArrow) {
        this.rightArrow.setVisibility(showRightArrow ? VISIBLE : GONE);
    }

    public void setState(String str) {
        state.setText(str);
    }

    public void setStateIcon(Drawable drawable) {
        // The drawable goes to the SuperTextView's own drawable slot, not to the view background.
        state.setDrawable(drawable);
    }

    public void setStvRight(String str) {
        stvRight.setText(str);
    }

    public void setStvRightColor(int color) {
        // Changes only the border stroke of stvRight; its text colour is set by
        // setStvRightTextColor.
        stvRight.setStrokeColor(color);
    }

    public void setStvRightTextColor(int color) {
        stvRight.setTextColor(color);
    }

    public void setSwitchButton(boolean isOpen) {
        // Changing the switch from code goes through the same view, so its checked-change listener
        // decides whether the callbacks run.
        switchButton.setChecked(isOpen);
    }

    public void setTitleStart(int value) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftTitle.getLayoutParams();
        params.leftMargin = value;
        leftTitle.setLayoutParams(params);
    }

}
