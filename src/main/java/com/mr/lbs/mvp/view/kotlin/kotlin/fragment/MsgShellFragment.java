/*
 * Lists the current player's consignment-sale result messages and lets the player collect the sale
 * proceeds or take back returned goods. After the view is created, the list and a reusable popup
 * layout are bound, the adapter is wired to the filtered bean list, and the messages are requested
 * and parsed from JSON. The popup buttons then get this fragment as their click listener. Tapping
 * a row reaches callback, which keeps the chosen bean in a field and opens the popup, and onClick
 * then acts on that same bean. Collecting adds coins to Player.coin directly, while returning
 * goods first fetches and updates the backpack and only then marks the message with status 2.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.MsgShellAdapter;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.model.ConsignSaleBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import java.util.ArrayList;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;

/**
 * 贝壳消息
 */
public class MsgShellFragment extends Fragment implements CallBack<View, Integer>, View.OnClickListener {

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private ListView msgShellLv;
    private Activity mContext;
    /**
     * Popup content inflated once in initView and reused by every PopupWindow built in
     * showPopDeTails, so text and visibility set on its children carry over between showings
     * unless set again.
     */
    private View PopWindowInflate;
    private ImageView viewPopX;
    private TextView viewPopTitle;
    private ImageView viewPopImg;
    private TextView viewPopNum;
    private TextView consignDialogSums;
    private Button viewPopGet;
    private LinearLayout viewPopPrices;
    private PopupWindow popupWindow;
    private View dataEmpty;
    /**
     * Bean whose popup is open; set in callback and read later by onClick and updateBack.
     */
    private ConsignSaleBean consignSaleBean;
    private MsgShellAdapter msgShellAdapter;

    public MsgShellFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MsgShellFragment.
     */
    public static MsgShellFragment newInstance(String param1, String param2) {
        // Values passed through setArguments are kept by the framework when the fragment is
        // recreated, which is why they go into a Bundle instead of constructor parameters.
        MsgShellFragment fragment = new MsgShellFragment();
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
        return inflater.inflate(R.layout.fragment_msg_shell, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The order matters: initAdapter needs msgShellLv from initView, and initData's response
        // calls notifyDataSetChanged on msgShellAdapter, so the adapter must exist before the
        // request starts.
        super.onViewCreated(view, savedInstanceState);
        // 控件初始化
        initView(view);
        // 初始化适配器
        initAdapter();
        // 初始化数据
        initData();
        // 初始化监听
        initListener();
    }

    /**
     * 控件初始化
     * @param inflate
     */
    private void initView(View inflate) {
        msgShellLv = inflate.findViewById(R.id.lv_msg_shell_list);
        dataEmpty = inflate.findViewById(R.id.data_empty);
        // popwindow
        PopWindowInflate = LayoutInflater.from(getActivity()).inflate(R.layout.view_popwindow_food, null);
        // 初始化控件
        viewPopX = PopWindowInflate.findViewById(R.id.view_pop_x);
        viewPopTitle = PopWindowInflate.findViewById(R.id.view_pop_title);
        viewPopImg = PopWindowInflate.findViewById(R.id.view_pop_img);
        viewPopNum = PopWindowInflate.findViewById(R.id.view_pop_num);
        consignDialogSums = PopWindowInflate.findViewById(R.id.consign_dialog_sums);
        viewPopGet = PopWindowInflate.findViewById(R.id.view_pop_get);
        viewPopPrices = PopWindowInflate.findViewById(R.id.view_pop_prices);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // callback looks up row positions in list_shellList, the list passed here, and this
        // fragment registers itself to receive those row taps.
        msgShellAdapter = new MsgShellAdapter(list_shellList, getActivity());
        msgShellLv.setAdapter(msgShellAdapter);
        msgShellAdapter.setCallBack(this);
    }

    /**
     * 贝壳消息列表
     */
    private List<Base.Message> shellList = new ArrayList<>();
    private ArrayList<ConsignSaleBean> list_shellListTime = new ArrayList<>();
    private ArrayList<ConsignSaleBean> list_shellList = new ArrayList<>();
    private ArrayList<ConsignSaleBean> list_shellListBuy = new ArrayList<>();

    /**
     * 初始化数据
     */
    private void initData() {
        final Gson gson = new Gson();
        // onViewCreated can run again for the same fragment instance and these field lists outlive
        // the view, so both are cleared before a new request.
        shellList.clear();
        list_shellList.clear();
        // The list is fetched off the main thread; a failed fetch shows the empty hint.
        HttpUtils.getInstance().getMessageList(Player.uid, 3, new SimpleOberver<List<Base.Message>>() {
            @Override
            public void onReqSucess(List<Base.Message> messages) {
                // Any parse or conversion error in the loop jumps to the empty catch, so beans
                // added before the failing message stay listed and later ones are skipped.
                try {
                    shellList = messages;

                    for (int i = 0; i < shellList.size(); i++) {
                        Base.Message message = shellList.get(i);
                        String content = message.getContent();
                        // Each message body is a ConsignSaleBean in JSON; the message id is copied
                        // into msguid so the message can later be updated by id.
                        ConsignSaleBean consignSaleBean = gson.fromJson(content, ConsignSaleBean.class);
                        consignSaleBean.setMsguid(message.getId() + "");
                        // Only messages with status 1 whose uid equals the bean's useruid are
                        // listed; for example, uid 42 with useruid "42" is added, while the same
                        // message with status 2 is skipped.
                        if (message.getStatus() == 1) {
                            if (message.getUid() == Long.valueOf(consignSaleBean.getUseruid())) {
                                list_shellList.add(consignSaleBean);
                                msgShellAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                } catch (Exception e) {

                }
                // The hint depends on the raw message count, not on how many beans were listed.
                if (shellList.size() == 0) {
                    dataEmpty.setVisibility(View.VISIBLE);
                } else {
                    dataEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReqFail(Throwable t) {
                dataEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 初始化监听
     */
    private void initListener() {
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
        mContext = null;
    }

    @Override
    public void callback(View view, Integer position) {
        // position indexes list_shellList, and the bean is kept in a field because the popup
        // buttons act on it later.
        consignSaleBean = list_shellList.get(position);
        showPopDeTails(consignSaleBean);
    }

    /**
     * 显示popwindow
     * @param consignSaleBean
     */
    private void showPopDeTails(ConsignSaleBean consignSaleBean) {
        Window window = getActivity().getWindow();
        // A new focusable PopupWindow is built on every tap around the shared content view;
        // outside touches dismiss it.
        popupWindow = new PopupWindow(PopWindowInflate,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        viewPopImg.setImageResource(consignSaleBean.getImage());
        viewPopNum.setText("X " + consignSaleBean.getOriginalNum());
        consignDialogSums.setText(consignSaleBean.getSumPrice() + "");
        // Status 1 shows the sum for collection; status 2 forces the sum text to "0", and that
        // text is what onClick reads to choose the return path.
        if (consignSaleBean.getIsSuccess() == 1) {
            viewPopTitle.setText("恭喜你成功出售商品");
            viewPopGet.setText("领取");
        } else if (consignSaleBean.getIsSuccess() == 2) {
            viewPopTitle.setText("寄售商品返还");
            viewPopPrices.setVisibility(View.GONE);
            consignDialogSums.setText("0");
            viewPopGet.setText("取回");
        }
        popupWindow.showAtLocation(window.getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_pop_get:
                // 领取金币
                String strPrices = consignDialogSums.getText().toString().trim();
                int prices = NumberUtil.str2Int(strPrices);
                if (strPrices.equals("0") || strPrices.equals("") || strPrices == null) {
                    // The returned goods' message is marked handled on the server once they are
                    // back in the backpack, so after a failed return the next load offers it again.
                    updateBack();
                    // The row is removed right away, before updateBack's backpack request has
                    // finished.
                    popupWindow.dismiss();
                    list_shellList.remove(consignSaleBean);
                    msgShellAdapter.notifyDataSetChanged();
                    break;
                } else {
                    Player.coin += prices;
                    // 刷新顶部金币
                    EventBusManager.getInstance().postRefreshGold(false);
                    EventBusManager.getInstance().postRemoveGold(prices,true);
                }
                // The message is set to status 2 and the row removed only while the popup is still
                // showing.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    // Status 2 sent for this msguid matches the filter in initData, which lists
                    // only status 1, so the message is not listed again on the next load.
                    GRPC.getInstance().updateMessage(Player.uid, Long.valueOf(consignSaleBean.getMsguid()), 2);
                    list_shellList.remove(consignSaleBean);
                    EventBusManager.getInstance().postMessageShow();
                    msgShellAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.view_pop_x:
                // 关闭popwindow
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
        }
    }

    private void updateBack() {
        // Copied into a final local because another tap can replace the field before the backpack
        // response arrives.
        final ConsignSaleBean returned = consignSaleBean;
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack o) {
                List<Base.BackpackItem> treasureList = o.getTreasureList();
                // The loop runs one step past the end, where treasure is null, so one update
                // command is sent: either at the first item whose sort equals the bean's code or
                // after the last item if none matches. For example, with three items and no match,
                // i reaches 3 and the command is sent then.
                for (int i = 0; i <= treasureList.size(); i++) {
                    Base.BackpackItem treasure = i < treasureList.size() ? treasureList.get(i) : null;
                    if (treasure == null || treasure.getSort().equals(returned.getCode())) {
                        ArrayList<Backpack.UpdateCmd> tempUpdateList = new ArrayList<>();
                        // The command uses the bean's num, code and name, with cmdType 1 and the
                        // description looked up by code.
                        Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder()
                                .setCount(returned.getNum())
                                .setSort(returned.getCode())
                                .setCmdType(1)
                                .setDesc(CodeFactoryTest.getDescBySort(returned.getCode()))
                                .setName(returned.getName()).build();
                        tempUpdateList.add(updateCmd);
                        // The message is set to status 2 and the message event is posted only
                        // inside this callback, after the backpack operation reports back.
                        MainPresenterKt.backpackListOpration(tempUpdateList, 0L, new CallBack<Object, Object>() {
                            @Override
                            public void callback(Object view, Object value) {
                                ToastUtils.showToast(getActivity(), "已经更新背包" + returned.getNum());
                                GRPC.getInstance().updateMessage(Player.uid, Long.valueOf(returned.getMsguid()), 2);
                                EventBusManager.getInstance().postMessageShow();
                            }
                        });
                        break;
                    }
                }
            }

            @Override
            public void onReqFail(Throwable e) {

            }
        });
    }
}
