/*
 * Shows a two-tab dialog of the player's messages, with mine messages in the first tab and
 * pet-fight messages in the second. While the view is created, initView builds the tabs and close
 * button, loads the first message page into the shared list field, then calls initTab1 and
 * initTab2. Those two methods parse the JSON content of each message into beans for their list
 * adapters. They must run in that order, because initTab2 replaces the shared list with its own
 * fetch. A failed first load shows a toast and dismisses the dialog without filling either tab.
 */
package com.mr.lbs.dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.MsgMineAdapter;
import com.mr.lbs.adapter.MsgPetFightAdapter;
import com.mr.lbs.model.MsgPetFightBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.msgmodel.MsgMine;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.GRPC;

import java.util.ArrayList;
import java.util.List;

import lbs.base.Base;

@SuppressLint("ValidFragment")
public class MessageBoxDialog extends DialogFragment {
    /**
     * Messages from the latest fetch: the type-1 page while initTab1 reads it, then the type-2
     * page once initTab2 has run.
     */
    List<Base.Message> list;

    /**
     * Keeps the given context for the failure toast; onAttach later replaces it with the attached
     * context.
     */
    @SuppressLint("ValidFragment")
    public MessageBoxDialog(Context context) {
        mContext = context;
    }

    public MessageBoxDialog() {
    }

    /**
     * Shared singleton client; messageList returns its result directly, so both fetches finish
     * before onCreateView returns the view.
     */
    private GRPC myGrpc = GRPC.getInstance();
    private ListView listView1;
    private ListView listView2;
    private TabHost tabHost;
    private ImageButton ibtnClose;
    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title feature is requested before the inflated view is returned, and taps outside
        // the dialog do not close it.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_message_box, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        this.tabHost = (TabHost) view.findViewById(R.id.th_message_box);
        // setup() must come before addTab because this TabHost is found by id rather than hosted
        // by a TabActivity.
        tabHost.setup();
        // Tab one shows the tab1 container and tab two the tab2 container; the tag strings only
        // identify the tabs.
        tabHost.addTab(tabHost.newTabSpec("ic_btn_select").setIndicator("地雷").setContent(R.id.tab1));
        tabHost.addTab(tabHost.newTabSpec("22").setIndicator("宠物").setContent(R.id.tab2));
        ibtnClose = (ImageButton) view.findViewById(R.id.message_ibtn_close);
        ibtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays the click sound before closing the dialog.
                GameVoicePlayerKt.playerVoiceByClick1();
                getDialog().dismiss();
            }
        });

        // Any failure here toasts, dismisses and returns early, so neither tab is built from an
        // unset list.
        try {
             list = myGrpc.messageList(Player.uid, 1, 1, 25, 25);
        } catch (Exception e) {
            ToastUtils.showShortTaskToast(mContext,"数据加载失败！");
            dismiss();
            return;
        }
        LogUtils.i("mtg", "CONSTANT.MSG_MINE:" + 1);


        initTab1(view);
        initTab2(view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Walks every child of the tab widget, giving its title white text and the tabwidget_selector
     * background.
     */
    private void initBackground() {
        TabWidget tabWidget = tabHost.getTabWidget();
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            TextView tv = (TextView) tabWidget.getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(Color.rgb(255, 255, 255));
            tabWidget.getChildAt(i).setBackgroundResource(R.drawable.tabwidget_selector);
        }
    }


    private void initTab1(View view) {
        List<MsgMine> mList = new ArrayList<>();
        listView1 = view.findViewById(R.id.tab1_list1);
        View tab1_empty = view.findViewById(R.id.tab1_empty);

        // Only type-1 entries are kept, each one's content parsed from JSON into a MsgMine.
        for (Base.Message i : list) {
            // type 1: mine messages
            if (i.getType() == 1) {
                Gson g = new Gson();
                MsgMine m = g.fromJson(i.getContent(), MsgMine.class);
                // Status 1 marks the mine as not picked; any other status, such as 0 or 2, marks
                // it picked.
                if (i.getStatus() == 1) {
                    m.setPick(false);
                } else {
                    m.setPick(true);
                }
                // The bean takes the id of its server message.
                m.setMsgId(i.getId());
                LogUtils.i("mtg", "地雷啊：受害人 姓名：" + m.getVictim().getName() + " id:" + m.getVictim().getUserId() + " 分数：" + m.getVictim().getScore()
                        + "施加方 姓名：" + m.getMurderer().getName() + " id:" + m.getMurderer().getUserId() + " 分数：" + m.getMurderer().getScore());
                mList.add(m);
            }
        }
        // The placeholder shows only when the fetch returned no messages at all; otherwise the
        // list view shows the filtered beans.
        if (list.size() < 1) {
            listView1.setVisibility(View.GONE);
            tab1_empty.setVisibility(View.VISIBLE);
        } else {
            MsgMineAdapter mma = new MsgMineAdapter(getActivity(), mList);
            listView1.setAdapter(mma);
            listView1.setVisibility(View.VISIBLE);
            tab1_empty.setVisibility(View.GONE);
        }
    }

    private void initTab2(View view) {
        // Fetches the type-2 page and overwrites the shared list, so this must run after initTab1
        // has read it; a failed fetch toasts and dismisses the dialog, as the first one does.
        try {
            list = myGrpc.messageList(Player.uid, 2, 1, 10, 10);
        } catch (Exception e) {
            ToastUtils.showShortTaskToast(mContext,"数据加载失败！");
            dismiss();
            return;
        }
        List<MsgPetFightBean> pList = new ArrayList<>();
        listView2 = (ListView) view.findViewById(R.id.tab2_list2);
        View tab2_empty = view.findViewById(R.id.tab2_empty);
        for (Base.Message i : list) {
            // type 2: pet fight messages
            if (i.getType() == 2) {
                Gson g = new Gson();
                MsgPetFightBean m = g.fromJson(i.getContent(), MsgPetFightBean.class);
                pList.add(m);
            }
        }
        // As in tab one, the placeholder depends on whether the fetch returned anything, not on
        // how many beans were kept.
        if (list.size() < 1) {
            listView2.setVisibility(View.GONE);
            tab2_empty.setVisibility(View.VISIBLE);
        } else {
            MsgPetFightAdapter mma = new MsgPetFightAdapter(getActivity(), pList);
            listView2.setAdapter(mma);
            listView2.setVisibility(View.VISIBLE);
            tab2_empty.setVisibility(View.GONE);
        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces the constructor's context with the one the fragment is attached to, which the
        // failure toast then uses.
        mContext=context;
        LogUtils.i("mtg","onAttach");
    }
}
