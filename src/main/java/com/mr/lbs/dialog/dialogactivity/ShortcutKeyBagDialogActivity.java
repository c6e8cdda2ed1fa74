/*
 * Lets the player choose a backpack item to bind to one shortcut key, identified by the "keyFlag"
 * intent extra. The backpack is requested asynchronously for Player.uid. Its items are then sorted
 * by category into a device list and a territory list, and both are shown as tabs in a horizontal
 * list. Tapping a tab loads that list into the grid. Tapping a grid item saves its sort code under
 * the key's preference entry and posts a shortcut-refresh event, but only for the two sort codes
 * accepted.
 */
package com.mr.lbs.dialog.dialogactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.mr.lbs.R;
import com.mr.lbs.adapter.BagItemPetAdapter;
import com.mr.lbs.adapter.BagTagAdapter;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.model.BagItemModel;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.SideBtnDataBean;
import com.mr.lbs.utils.CodeDictionaryUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.ShakeClickUtils;
import com.mr.lbs.utils.SharedpreferencesHelp;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;
import com.mr.lbs.widget.MyView.HorizontalListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lbs.base.Base;

/**
 * 取道具类和领地类并存入按键中的界面
 */
public class ShortcutKeyBagDialogActivity extends BaseDialogActivity {
    private long backpackId;
    private GridView gvContent;
    private ArrayList<SideBtnDataBean> sideDataList = new ArrayList<>();
    private HorizontalListView tagLv;
    private BagItemPetAdapter bagItemAdapter;
    private BagTagAdapter bagTagAdapter;
    /**
     * Filled from the server response; handleData loops over it, so it must be set before that
     * call.
     */
    private List<Base.BackpackItem> treasureList;
    /**
     * The same instance is held by the first SideBtnDataBean, so items added by handleData appear
     * when that tab is selected.
     */
    private ArrayList<BagItemModel> deviceList;//装备类容器
    private ArrayList<BagItemModel> landList;//领地类容器
    /**
     * Which shortcut slot is being set; it is appended to Constant.KEY_LNK to form the preference
     * key.
     */
    private int keyFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_shortcut_key_bag_dialog);

        initView();
        // initArrayList must run before initData, because the request callback adds to deviceList
        // and landList and would fail if they were still null.
        initArrayList();
        initData();
        initAdapter();
        initListener();

    }

    private void initView() {
        tagLv = (HorizontalListView) findViewById(R.id.horizontalListView);
        gvContent = (GridView) findViewById(R.id.gridview_shorcut_bag_content);
    }


    private void initData() {
        // Defaults to -1 when the extra is missing, which then becomes part of the saved key.
        keyFlag = getIntent().getIntExtra("keyFlag", -1);
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                backpackId = backpack.getId();
                treasureList = backpack.getTreasureList();
                // handleData fills the lists without notifying any adapter. The grid shows items
                // only after a tag click hands a list to bagItemAdapter.
                handleData();
            }

            @Override
            public void onReqFail(Throwable t) {
                ToastUtils.showShortTaskToast(ShortcutKeyBagDialogActivity.this,"数据加载失败");
                // The dialog closes when the request fails, so the user never sees empty tabs.
                finishSelf();
                LogUtils.i("throwable","throwable:"+t);

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    private void initAdapter() {
        bagTagAdapter = new BagTagAdapter(this, sideDataList);
        tagLv.setAdapter(bagTagAdapter);
        // Starts with an empty list; the grid stays empty until a tag is tapped.
        bagItemAdapter = new BagItemPetAdapter(this, new ArrayList<BagItemModel>());
        gvContent.setAdapter(bagItemAdapter);
    }


    private void initListener() {
        tagLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                changeSltTagView(position);
                // The position matches sideDataList order: 0 is the device list and 1 is the
                // territory list.
                ArrayList<BagItemModel> bagList = sideDataList.get(position).getList();
                bagItemAdapter.setList(bagList);
                bagItemAdapter.setFlagType(1);
                bagItemAdapter.notifyDataSetChanged();
            }
        });
        gvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Returns early when ShakeClickUtils rejects the click, so repeated taps do not
                // save or post more than once.
                if (ShakeClickUtils.isInvalidClick(gvContent)) {
                    return;
                }
                BagItemPetAdapter adapter = (BagItemPetAdapter) gvContent.getAdapter();
                ArrayList<BagItemModel> list = adapter.getList();
                // Guards against taps before any tag has been chosen, when the adapter still holds
                // its initial empty list.
                if(list.size()<=0){
                    return;
                }
                BagItemModel itemModel = list.get(position);
                String sortCode = itemModel.getSortCode();
                // Only these two sort codes can be bound; every other item shows a toast and
                // nothing is saved.
                switch (sortCode) {
                    case "102001005":
                    case "107003001": {
                        HashMap<String, String> hashMap = new HashMap<>();
                        // With keyFlag 2, the entry is stored under Constant.KEY_LNK followed by
                        // "2", so each key slot has its own entry.
                        hashMap.put(Constant.KEY_LNK + keyFlag, sortCode);

                        SharedpreferencesHelp.save(ShortcutKeyBagDialogActivity.this, getPackageName(), hashMap);
                        //发布整理快捷键的消息
                        EventBusManager.getInstance().postRefreshLnk();
                        break;
                    }
                    default: {
                        ToastUtils.showShortTaskToast(ShortcutKeyBagDialogActivity.this,"无法放入快捷栏中");
                        break;
                    }
                }
            }
        });
    }

    private void finishSelf() {
        finish();
    }


    /**
     * Sorts each backpack item by the category that CodeDictionaryUtil derives from its sort
     * string. Category 102 goes to deviceList and 107 to landList; items of any other category are
     * dropped.
     */
    private void handleData() {
        for (Base.BackpackItem item : treasureList) {
            String sort = StringUtils.newBeeStr(item.getSort());
            int icon = CodeFactoryTest.getIconByENUM(sort);
            int count = item.getCount();
            String desc = item.getDesc();
            String name = StringUtils.newBeeStr(item.getName());
            int category = CodeDictionaryUtil.getCategory(sort);

            switch (category) {//根据前缀sort来判断种类
                case 102:
                    deviceList.add(new BagItemModel(icon, count, sort, desc, name));
                    break;
                case 107:
                    BagItemModel model;
                    model = new BagItemModel(icon, count, sort, desc, name);
                    landList.add(model);
                    break;
            }
        }
    }

    /**
     * Creates fresh lists and clears sideDataList before adding the two tags, so the tag list
     * always holds exactly these two entries, neither one pressed.
     */
    private void initArrayList() {
        deviceList = new ArrayList<>();
        landList = new ArrayList<>();

        sideDataList.clear();
        sideDataList.add(new SideBtnDataBean(deviceList, "设备", false));
        sideDataList.add(new SideBtnDataBean(landList, "领土", false));

    }

    /**
     * Clears the pressed flag on every tag before setting it on the tapped one, so exactly one tag
     * is marked at a time.
     */
    private void changeSltTagView(int position) {
        for (int i = 0; i < sideDataList.size(); i++) {
            sideDataList.get(i).setPress(false);
        }
        sideDataList.get(position).setPress(true);
        bagTagAdapter.notifyDataSetChanged();
    }


}
