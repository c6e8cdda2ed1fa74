/*
 * Shows a set of collectible cards in a grid and lets the player trade one of each card for a
 * randomly chosen segment item. On view creation it builds one bean per code in
 * CodeFactoryTest.marxisCodeArray, fetches the backpack, and copies matching counts into the
 * beans. The study button is enabled only when every card has a positive count. Pressing it
 * consumes one of each card and either raises the segment number in an existing item's JSON
 * description or creates that item and opens HeroDialogActivity. The backpack stored by the fetch
 * is what the exchange searches.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.MarxismCardAdapter;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.dialog.HeroDialogActivity;
import com.mr.lbs.model.KnapsackPetDescBean;
import com.mr.lbs.model.MarxismBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.GsonUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.RandomUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import java.util.ArrayList;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;

public class TaskCollectFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private GridView gridView;
    private TextView btnStudy;
    private TextView tvTips;
    private MarxismCardAdapter marxismCardAdapter;
    private Context context;
    private String mParam1;
    private String mParam2;
    private String[] marxisCodeName = {"富强卡", "民主卡", "文明卡", "和谐卡", "自由卡"
            , "平等卡", "公正卡", "法治卡", "爱国卡", "敬业卡", "诚信卡", "友善卡"};
    private ArrayList<MarxismBean> marxismList = new ArrayList<>();
    private Base.Backpack mBackpack;

    public TaskCollectFragment() {
    }

    /**
     * The arguments are read back in onCreate into mParam1 and mParam2.
     */
    public static TaskCollectFragment newInstance(String param1, String param2) {
        TaskCollectFragment fragment = new TaskCollectFragment();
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
        return inflater.inflate(R.layout.fragment_task_collect, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initAdapter must run before initData, because the backpack callback updates
        // marxismCardAdapter.
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initAdapter();
        initData();
        initListener();
    }

    private void initView(View inflate) {
        gridView = (GridView) inflate.findViewById(R.id.gridView);
        btnStudy = (TextView) inflate.findViewById(R.id.btnStudy);
        tvTips = (TextView) inflate.findViewById(R.id.tvTips);
        // Picks one tip from Constant.MARXISM_WORDS by a random index.
        int nextInt = RandomUtils.getRandomInt(0, Constant.MARXISM_WORDS.length);
        tvTips.setText(Constant.MARXISM_WORDS[nextInt]);
    }

    private void initAdapter() {
        marxismCardAdapter = new MarxismCardAdapter(context, marxismList, CodeFactoryTest.marxisCodeArray);
        gridView.setAdapter(marxismCardAdapter);
    }


    private void initData() {
        // A recreated view builds the cards again, so the old ones go first.
        marxismList.clear();
        for (int i = 0; i < CodeFactoryTest.marxisCodeArray.length; i++) {
            String code = CodeFactoryTest.marxisCodeArray[i];
            String nameBySort = CodeFactoryTest.getNameBySort(code);
            marxismList.add(new MarxismBean(nameBySort, CodeFactoryTest.marxisCodeArray[i]));
        }
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                // The screen may have closed while the backpack was on its way.
                if (!isAdded()) {
                    return;
                }
                // Stored for doUpdateBag, which searches it for an existing segment item; that
                // method is reached only through btnStudy.
                mBackpack = backpack;
                List<Base.BackpackItem> itemList = backpack.getTreasureList();
                handleData(itemList);
                marxismCardAdapter.setMarxismList(marxismList);
                marxismCardAdapter.notifyDataSetChanged();
                LogUtils.i("mtg", "marxismList:" + marxismList.size());
                checkBtnClickable();
            }

            @Override
            public void onReqFail(Throwable reason) {
                ToastUtils.showShortTaskToast(context, "获取背包失败！");
            }
        });
    }

    /**
     * Red text and clickable when every card is held, white and unclickable otherwise; it is
     * re-run after each change to the counts.
     */
    private void checkBtnClickable() {
        if (cheackIsFull()) {
            btnStudy.setClickable(true);
            btnStudy.setTextColor(getResources().getColor(R.color.color_red1));
        } else {
            btnStudy.setClickable(false);
            btnStudy.setTextColor(getResources().getColor(R.color.color_white));
        }

    }

    /**
     * For each backpack item that is a society fragment, copies its count, description, name and
     * sort onto the bean with the same sort. The inner loop indexes marxismList up to the code
     * array's length, which works because initData adds exactly one bean per code.
     */
    private void handleData(List<Base.BackpackItem> itemList) {
        for (int i = 0; i < itemList.size(); i++) {
            Base.BackpackItem backpackItem = itemList.get(i);
            boolean isFragment = CodeFactoryTest.isSocietyFragmentBySort(backpackItem.getSort());
            if (isFragment) {
                for (int j = 0; j < CodeFactoryTest.marxisCodeArray.length; j++) {
                    MarxismBean marxismBean = marxismList.get(j);
                    if (marxismBean.getSort().equals(backpackItem.getSort())) {
                        marxismBean.setCount(backpackItem.getCount());
                        marxismBean.setDesc(backpackItem.getDesc());
                        marxismBean.setName(backpackItem.getName());
                        marxismBean.setSort(backpackItem.getSort());
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnStudy:
                doUpdateBag(marxismList);
                break;
        }
    }

    private void initListener() {
        btnStudy.setOnClickListener(this);
        // Setting the listener made the button clickable; it stays off until the backpack arrives.
        checkBtnClickable();
    }

    /**
     * Returns false at the first card whose count is 0 or less; an empty list counts as full.
     */
    private boolean cheackIsFull() {
        for (int i = 0; i < marxismList.size(); i++) {
            MarxismBean marxismBean = marxismList.get(i);
            if (marxismBean.getCount() <= 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Builds one type 2 command with count 1 per card and lowers each local count, then looks for
     * the random segment code among the stored backpack's items.
     */
    private void doUpdateBag(ArrayList<MarxismBean> itemList) {
        ArrayList<Backpack.UpdateCmd> updateList = new ArrayList<>();
        ArrayList<Backpack.UpdateCmd> createList = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            MarxismBean bean = itemList.get(i);
            String sort = bean.getSort();
            int count = bean.getCount();
            int count1 = count - 1;
            // Example: a count of 3 becomes 2, and a negative count becomes 0.
            count = count >= 0 ? count1 : 0;
            bean.setCount(count);
            Backpack.UpdateCmd build = Backpack.UpdateCmd.newBuilder().setCount(1).setDesc(CodeFactoryTest.getDescBySort(sort)).setSort(sort).setCmdType(2).build();
            updateList.add(build);
        }
        String segmentCode = ComputeUtil.randomSegmentSmonster();
        List<Base.BackpackItem> treasureList = mBackpack.getTreasureList();
        boolean isHave = false;
        for (int i = 0; i < treasureList.size(); i++) {
            Base.BackpackItem backpackItem = treasureList.get(i);
            String sort = backpackItem.getSort();
            if (!sort.equals(segmentCode)) {
                continue;
            }
            String desc = backpackItem.getDesc();
            Gson gsonInstance = GsonUtil.getInstance().getGsonInstance();
            // The description is JSON holding a segment number. It is parsed, raised by one and
            // written into a type 4 command that keeps the item's count. Only the first item with
            // that sort changes, because of the break.
            KnapsackPetDescBean knapsackPetDescBean = gsonInstance.fromJson(desc, KnapsackPetDescBean.class);
            int segment = knapsackPetDescBean.getSegment();
            segment++;
            knapsackPetDescBean.setSegment(segment);
            String desc2 = gsonInstance.toJson(knapsackPetDescBean);
            Backpack.UpdateCmd build = Backpack.UpdateCmd.newBuilder().setCount(backpackItem.getCount()).setDesc(desc2).setSort(sort).setCmdType(4).build();
            updateList.add(build);
            isHave = true;
            break;
        }
        // The card removals and any segment update go out as one batch; its boolean result decides
        // whether the success tip appears.
        boolean opration = MainPresenterKt.bagListOpration(updateList);
        // With no item of that code yet, a type 3 command creates one with count 1 in a separate
        // batch. HeroDialogActivity then opens with the code and get set to 2.
        if (!isHave) {
            Backpack.UpdateCmd build = Backpack.UpdateCmd.newBuilder().setCount(1).setDesc(CodeFactoryTest.getDescBySort(segmentCode)).setSort(segmentCode).setCmdType(3).build();
            createList.add(build);
            MainPresenterKt.bagListOpration(createList);
            checkBtnClickable();
            Intent intent = new Intent(getActivity(), HeroDialogActivity.class);
            intent.putExtra("petCode", segmentCode);
            intent.putExtra("get", 2);
            startActivity(intent);
        }
        // Redraws the cards with the lowered counts.
        marxismCardAdapter.notifyDataSetChanged();
        if (opration) {
            checkBtnClickable();
            LogUtils.i("mtg", "opration布尔:" + opration);
            TipsDialog.showTipsDialog(context, ((Activity) context).getWindow().getDecorView(),
                    "已获取S阶" + CodeFactoryTest.getNameBySort(segmentCode) + "碎片，请前往背包查看");

        }
        LogUtils.i("mtg", "马克思卡片：" + segmentCode);

    }
}
