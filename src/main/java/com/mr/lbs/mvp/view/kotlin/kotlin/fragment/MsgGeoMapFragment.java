/*
 * Lists weekly and monthly faction reward messages and lets the player claim each one into the
 * backpack. initData loads both message kinds on a pool thread and posts the parsed beans to a
 * handler bound to the thread that created the fragment, which appends them to list_geomap and
 * refreshes the adapter. Tapping a row through the adapter callback opens a popup built on one
 * reused layout. Its get button calls updateBack, which reads the backpack over HTTP and sends one
 * command through backpackListOpration. When that command's callback runs, it marks the message,
 * removes it from the list and closes the popup.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.MsgGeoMapAdapter;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.model.MsgGeoMapBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.utils.MyThreadPoolUntils;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import java.util.ArrayList;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MsgGeoMapFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MsgGeoMapFragment extends Fragment implements View.OnClickListener {
    private List<Base.Message> geoMapList = new ArrayList<>();
    /**
     * Filled by the handler post in initData and shrunk in the claim callback; the adapter reads
     * it directly, so every change needs a notifyDataSetChanged.
     */
    private ArrayList<MsgGeoMapBean> list_geomap = new ArrayList<>();
    private MsgGeoMapAdapter msgGeoMapAdapter;
    private MsgGeoMapFragment msgGeoMapFragment;
    private Activity mContext;
    private View dataEmpty;
    /**
     * Created without a looper argument, so it binds to the thread that constructs the fragment;
     * message 1 refreshes the list after a claim removes an entry.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                msgGeoMapAdapter.notifyDataSetChanged();
            }
        }
    };
    private PopupWindow popupWindow;
    /**
     * Inflated once and reused as the content of every popup, so text set for one reward stays
     * until the next one is shown.
     */
    private View PopWindowInflate;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private ImageView viewPopX;
    private TextView viewPopTitle;
    private ImageView viewPopImg;
    private TextView viewPopNum;
    private TextView consignDialogSums;
    private Button viewPopGet;
    private LinearLayout viewPopPrices;
    private TextView viewPopToptitle;

    private ListView msgGeoMapLv;

    private String mParam1;
    private String mParam2;

    public MsgGeoMapFragment() {
        // Required empty public constructor
    }

    public static MsgGeoMapFragment newInstance(String param1, String param2) {
        MsgGeoMapFragment fragment = new MsgGeoMapFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_msg_geomap, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initAdapter();
        initData();
        initListener();

    }

    private void initView(View inflate) {

        msgGeoMapLv = (ListView) inflate.findViewById(R.id.lv_msg_geomap_list);
        dataEmpty = inflate.findViewById(R.id.data_empty);
        PopWindowInflate = LayoutInflater.from(getActivity())
                .inflate(R.layout.view_popwindow_food, null);

        viewPopX = (ImageView) PopWindowInflate.findViewById(R.id.view_pop_x);
        viewPopTitle = (TextView) PopWindowInflate.findViewById(R.id.view_pop_title);
        viewPopImg = (ImageView) PopWindowInflate.findViewById(R.id.view_pop_img);
        viewPopNum = (TextView) PopWindowInflate.findViewById(R.id.view_pop_num);
        consignDialogSums = (TextView) PopWindowInflate.findViewById(R.id.consign_dialog_sums);
        viewPopGet = (Button) PopWindowInflate.findViewById(R.id.view_pop_get);
        viewPopPrices = (LinearLayout) PopWindowInflate.findViewById(R.id.view_pop_prices);
        viewPopToptitle = (TextView) PopWindowInflate.findViewById(R.id.view_pop_toptitle);
    }

    private void initAdapter() {

        // The adapter reports taps with the row position as the second argument; it is unboxed to
        // int and used to index list_geomap, so it must be a valid index there.
        msgGeoMapAdapter = new MsgGeoMapAdapter(list_geomap, getActivity(), new CallBack() {
            @Override
            public void callback(Object t1, Object t2) {
                int position = (int) t2;
                MsgGeoMapBean msgGeoMapBean = list_geomap.get(position);
                showPopDeTails(msgGeoMapBean);
            }
        });
        msgGeoMapLv.setAdapter(msgGeoMapAdapter);
    }

    private void initData() {
        // Loading runs on a shared fixed pool, off the caller's thread; results are gathered in a
        // local list first and only published through the handler.
        MyThreadPoolUntils.fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                final List<MsgGeoMapBean> loaded = new ArrayList<>();

                List<Base.Message> messageWeek = GRPC.getInstance().getmessageList(Player.uid, Constant.MSG_GEOMAPWEEK);
                List<Base.Message> messageMonth = GRPC.getInstance().getmessageList(Player.uid, Constant.MSG_GEOMAPMONTH);
                // Only messages with status 1 become beans; each keeps its message id for the
                // later status update and its type so the popup can tell weekly rewards from
                // monthly ones.
                for (int i = 0; i < messageWeek.size(); i++) {
                    Base.Message message = messageWeek.get(i);
                    if (message.getStatus() == 1) {
                        MsgGeoMapBean geoMapBean = gson.fromJson(message.getContent(), MsgGeoMapBean.class);
                        geoMapBean.setMsgId(message.getId());
                        geoMapBean.setMessageType(message.getType());
                        loaded.add(geoMapBean);
                    }
                }
                for (int i = 0; i < messageMonth.size(); i++) {
                    Base.Message message = messageMonth.get(i);
                    if (message.getStatus() == 1) {
                        MsgGeoMapBean geoMapBean = gson.fromJson(message.getContent(), MsgGeoMapBean.class);
                        geoMapBean.setMsgId(message.getId());
                        geoMapBean.setMessageType(message.getType());
                        loaded.add(geoMapBean);
                    }
                }
                // Appending on the handler's thread keeps list_geomap changes off the pool thread;
                // entries are added to whatever the list already holds rather than replacing it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        list_geomap.addAll(loaded);
                        msgGeoMapAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void initListener() {
        // viewPopGet gets this fragment as its listener here, but showPopDeTails replaces that
        // listener with one bound to the shown bean before the button can be tapped.
        viewPopGet.setOnClickListener(this);
        viewPopX.setOnClickListener(this);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment drops its activity reference once detached.
        mContext = null;
    }

    private void showPopDeTails(MsgGeoMapBean msgGeoMapBean) {
        Window window = getActivity().getWindow();
        // A new wrap-content popup is created around the shared layout on each tap; focusable and
        // outside-touchable let a tap outside close it.
        popupWindow = new PopupWindow(PopWindowInflate, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);//设置可点击
        popupWindow.setOutsideTouchable(true);//设置外部点击关闭

        // The title follows the message type stored by initData; a type matching neither constant
        // keeps the title from the previous popup.
        if (msgGeoMapBean.getMessageType() == Constant.MSG_GEOMAPWEEK) {
            viewPopToptitle.setText("每周奖励");
        } else if (msgGeoMapBean.getMessageType() == Constant.MSG_GEOMAPMONTH) {
            viewPopToptitle.setText("每月奖励");
        }
        viewPopTitle.setText("阵营势力获胜奖励");
        viewPopNum.setText("X " + msgGeoMapBean.getPresentcount());
        // The price row is hidden because this popup only grants an item.
        viewPopPrices.setVisibility(View.GONE);

        popupWindow.showAtLocation(window.getDecorView(), Gravity.CENTER, 0, 0);
        // Rebinding on each show makes the get button claim the bean currently displayed rather
        // than one from an earlier popup.
        viewPopGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateBack(msgGeoMapBean);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_pop_x:
                // Only the close icon is handled here; the get button is served by the listener
                // set in showPopDeTails.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            default:
                break;
        }
    }

    private void updateBack(MsgGeoMapBean msgGeoMapBean) {
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                List<Base.BackpackItem> treasureList = backpack.getTreasureList();
                // The loop runs one step past the end with a null item. A command is sent at the
                // first backpack item whose sort equals the reward code or, if none matches, on
                // that final step, and the break stops after sending one. For example, with two
                // items and no match, steps 0 and 1 fail and step 2 sends it.
                for (int i = 0; i <= treasureList.size(); i++) {
                    Base.BackpackItem backpackItem = i < treasureList.size() ? treasureList.get(i) : null;
                    if (backpackItem == null || backpackItem.getSort().equals(msgGeoMapBean.getCode())) {
                        ArrayList<Backpack.UpdateCmd> tempUpdateList = new ArrayList<>();
                        // Builds a command with cmdType 1 carrying the reward's count and code,
                        // plus a name and description looked up from that code.
                        Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder()
                                .setCount(msgGeoMapBean.getPresentcount())
                                .setSort(msgGeoMapBean.getCode())
                                .setCmdType(1)
                                .setDesc(CodeFactoryTest.getDescBySort(msgGeoMapBean.getCode()))
                                .setName(CodeFactoryTest.getNameBySort(msgGeoMapBean.getCode()))
                                .build();
                        tempUpdateList.add(updateCmd);

                        // The 0L argument is passed as it stands; marking, removal and dismissal
                        // happen only when backpackListOpration invokes this callback.
                        MainPresenterKt.backpackListOpration(tempUpdateList, 0L, new CallBack<Object, Object>() {
                            @Override
                            public void callback(Object t1, Object t2) {
                                // Mark the message as handled once the reward is in the backpack
                                GRPC.getInstance().updateMessage(Player.uid, msgGeoMapBean.getMsgId(), 2);
                                // remove uses equals to drop the claimed bean, and handler message
                                // 1 then refreshes the adapter on the handler's thread.
                                list_geomap.remove(msgGeoMapBean);
                                handler.sendEmptyMessage(1);
                                if (popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }
                            }
                        });
                        break;
                    }
                }

            }

            @Override
            public void onReqFail(Throwable t) {

            }
        });
    }

}
