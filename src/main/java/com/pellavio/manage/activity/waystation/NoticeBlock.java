/*
 * Shows the station notice as a block inside a larger screen. setContent decides whether the block
 * shows an add prompt, or the notice text with an edit action. Both actions open NoticeActivity
 * with the current content, so that screen can prefill it.
 */
package com.pellavio.manage.activity.waystation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canyinghao.canblock.CanBlock;
import com.pellavio.libs.utils.TouchHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;

import uk.co.deanwild.flowtextview.FlowTextView;

public class NoticeBlock extends CanBlock {
    @BindView(R.id.tv_notice)
    FlowTextView tvNotice;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    /**
     * Starts as "". A tap before setContent sends an empty extra, which NoticeActivity ignores, so
     * the editor opens blank.
     */
    String content = "";

    @Override
    public void initView() {
        setContentView(R.layout.block_station_notice);
        ButterKnife.bind(this, getContentView());
        // Gives both actions touch alpha feedback through TouchHelper.
        TouchHelper.getInstance().setOnTouchAlphaListener(tvAdd);
        TouchHelper.getInstance().setOnTouchAlphaListener(tvEdit);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.tv_add, R.id.tv_edit})
    public void click(View view) {
        switch (view.getId()) {
            // The add and edit cases fall through to the same intent. Both open the editor with
            // whatever content was last set.
            case R.id.tv_add:
            case R.id.tv_edit:
                Intent intent = new Intent(context, NoticeActivity.class);
                intent.putExtra("bean", content);
                MUtils.startActivity(getActivity(), intent);
                break;
        }
    }

    public void setContent(String str) {
        content = str;
        // Null or empty text shows only the add action. Otherwise the edit action and the notice
        // text are shown.
        if (TextUtils.isEmpty(str)) {
            tvAdd.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
            tvNotice.setVisibility(View.GONE);
        } else {
            tvAdd.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setTextColor(getActivity().getResources().getColor(R.color.black2));
            // 13 dp is converted to pixels through PhoneHelper before it is handed to
            // FlowTextView.
            tvNotice.setTextSize(PhoneHelper.getInstance().dp2Px(13.0F));
            tvNotice.setText(str);
        }
    }
}
